/*
 * Shows a fixed list of strings in a RecyclerView, one simple_item row per entry, binding each
 * string to the holder's text view by position. The item count follows the list size, and each row
 * gets a click listener with an empty body.
 */
package com.calletia.healthly.home.therapy.wizz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class TherapyListAdapter(val items : List<String>) : RecyclerView.Adapter<TherapyWizzViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TherapyWizzViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.simple_item, parent, false)
        return TherapyWizzViewHolder(view)
    }

    override fun getItemCount(): Int {
       return items.size
    }

    override fun onBindViewHolder(holder: TherapyWizzViewHolder, position: Int) {
        holder.txt.text = items[position]

        holder.txt.setOnClickListener {  }
    }
}
