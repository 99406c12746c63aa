/*
 * Lists contact types as checkable rows, keeping checked state in a SparseBooleanArray indexed by
 * position and a counter adjusted on every change. Row taps toggle one position and may notify a
 * WeekSelectionListener. showAll and hideAll set every position at once. getSelected turns the
 * checked positions back into SelectedConnectionCategories. Each change ends with
 * notifyDataSetChanged, so bound rows always reflect the array.
 */
package com.calletia.healthly.home.contacts.filters_visibility

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.SelectedConnectionCategories
import com.calletia.healthly.R

class WeeklyAdapter(
    val contactTypes: List<ContactType>,
    var selectedContacts:SparseBooleanArray
):RecyclerView.Adapter<WeeklyViewHolder>() {

    var selectionListener: WeekSelectionListener? = null

    var showAllState = false

    /**
     * Tracked incrementally: showAll sets it to the size, hideAll to zero, and taps add or
     * subtract one.
     */
    var cnt:Int = 0

    /**
     * Missing keys read as false, so only explicitly checked positions become entries; the result
     * is a read-only copy.
     */
    fun getSelected():List<SelectedConnectionCategories>{
        val connectionCategories = mutableListOf<SelectedConnectionCategories>()
        for (i in contactTypes.indices){
            if (selectedContacts[i]){
                connectionCategories.add(SelectedConnectionCategories().apply {
                    name = contactTypes[i].naziv
                    id = contactTypes[i].id
                })
            }
        }
        return connectionCategories.toList()
    }

    fun showAll(){
        cnt = contactTypes.size
        for (i in contactTypes.indices){
            selectedContacts.put(i,true)
        }
        notifyDataSetChanged()
    }

    /**
     * Unchecks every position and resets the counter so the next taps count up from zero.
     */
    fun hideAll(){
        cnt = 0
        for (i in contactTypes.indices){
            selectedContacts.put(i,false)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contactTypes.size
    }

    override fun onBindViewHolder(holder: WeeklyViewHolder, position: Int) {
        // The label is shown exactly as getText returns it.
        holder.txtCategory.text = contactTypes[position].getText()
        if (selectedContacts[position]){
            holder.check.visibility = View.VISIBLE
        } else {
            holder.check.visibility = View.GONE
        }

        holder.root.setOnClickListener {
            // Unchecking also clears showAllState and reports onDeselected, even if not every row
            // was checked.
            if (selectedContacts[position]){
                showAllState = false
                cnt--
                selectedContacts.put(position,false)
                holder.check.visibility = View.GONE
                selectionListener?.onDeselected()
            } else {
                cnt++
                selectedContacts.put(position,true)
                holder.check.visibility = View.VISIBLE
                // Example: five rows, four checked; the fifth tap makes cnt 5, matching the size.
                if (cnt == contactTypes.size){
                    showAllState = true
                    selectionListener?.onAllSelected()
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.categories_item,parent,false)
        return WeeklyViewHolder(v)
    }
}
