/*
 * Lists suggestion strings in a RecyclerView and passes the tapped string to a
 * DidYouMeanClickHandler. One row layout is used for every item, and the item count is the list
 * size.
 */
package com.calletia.healthly.home.medications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class DidYouMeanAdapter( val items: List<String>, val clickListener: DidYouMeanClickHandler) : RecyclerView.Adapter<DidYouMeanAdapter.MedicationHolder>() {

    val thumb = 100L
    /**
     * Set from the parent in onCreateViewHolder; reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ctx: Context

    class MedicationHolder(v: View): RecyclerView.ViewHolder(v) {
        val txtResult = v.findViewById<TextView>(R.id.txtResult)
        val root = v.findViewById<ViewGroup>(R.id.rootMedication)
    }

    interface DidYouMeanClickHandler {
        fun onClick(suggestion: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationHolder {

        ctx = parent.context

        val v = LayoutInflater.from(parent.context).inflate(R.layout.did_you_mean_item, parent, false)
        return MedicationHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MedicationHolder, position: Int) {
        val v = items[position]
        holder.txtResult.text = v
        // The position is captured at bind time; a reused holder gets a new listener on each
        // rebind, so taps follow the current item.
        holder.root.setOnClickListener { clickListener.onClick(items[position]) }
    }


}
