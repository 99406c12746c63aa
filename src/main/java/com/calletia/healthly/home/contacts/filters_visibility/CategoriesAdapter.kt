/*
 * Lists contact categories in a RecyclerView with a checkmark per row, and keeps the selection in
 * a SparseBooleanArray keyed by row position. Row clicks and the showAll and hideAll calls update
 * that array together with a running count of checked rows. A WeekSelectionListener is told when
 * the last row becomes checked or when any row is cleared. getSelected turns the checked positions
 * back into SelectedConnectionCategories.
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

class CategoriesAdapter(
    val contactTypes: MutableList<ContactType>,
    var selectedContacts : SparseBooleanArray
) : RecyclerView.Adapter<CategoriesViewHolder>() {
    /**
     * Starts as the number of true entries, so {0:true, 1:false, 2:true} gives 2.
     */
    var cnt = (0 until selectedContacts.size()).count { selectedContacts.valueAt(it) }
    /**
     * True once every row is checked, and the hosting screen reads and sets it to choose the
     * toolbar action.
     */
    var showAllState = false

    var selectionListener : WeekSelectionListener? = null

    override fun getItemCount(): Int {
        return contactTypes.size
    }


    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.txtCategory.text = contactTypes[position].getText()

        // SparseBooleanArray.get returns false for a position that was never put, so such rows
        // count as unchecked.
        if (selectedContacts.get(position))  {
            holder.check.visibility = View.VISIBLE
        } else {
            holder.check.visibility = View.INVISIBLE
        }

        holder.root.setOnClickListener {
            if (selectedContacts.get(position)) {
                showAllState = false
                cnt -= 1
                selectedContacts.put(position, false)
                holder.check.visibility = View.INVISIBLE
                selectionListener?.onDeselected()
            } else {
                cnt += 1
                selectedContacts.put(position, true)
                holder.check.visibility = View.VISIBLE
                // With 3 entries and 2 checked, checking the third makes cnt 3, which equals the
                // size, so the listener hears that all rows are selected.
                if (cnt == selectedContacts.size()) {
                    showAllState = true
                    selectionListener?.onAllSelected()
                }
            }


            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val view    =   LayoutInflater.from(parent.context).inflate(R.layout.categories_item,parent,false)
        return CategoriesViewHolder(view)
    }

    fun showAll() {
        cnt = selectedContacts.size()
        for (i in 0 until contactTypes.size) {
            selectedContacts.put(i,true)
        }

        notifyDataSetChanged()
    }

    fun hideAll() {
        cnt = 0

        for (i in 0 until contactTypes.size) {
            selectedContacts.put(i,false)
        }

        notifyDataSetChanged()
    }


    fun getSelected() : List<SelectedConnectionCategories> {
        val ll = mutableListOf<SelectedConnectionCategories>()
        for (i in 0 until contactTypes.size) {
            if (selectedContacts.get(i)) {
                val sc = SelectedConnectionCategories()
                sc.name = contactTypes[i].naziv
                sc.id = contactTypes[i].id
                ll.add(sc)
            }
        }

        return ll.toList()
    }


}
