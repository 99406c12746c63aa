/*
 * Shows filter labels as chips, with at most one selected, and reports each change to a
 * FilterSelection. selected holds the index of the chosen chip, or -1 for none. A tap toggles it
 * and then notifyDataSetChanged rebinds every chip, so onBindViewHolder sets each background and
 * text colour from selected alone. Clearing the selection reports an empty string instead of a
 * label.
 */
package com.calletia.healthly.base.filtering

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.App
import com.calletia.healthly.R

class FilterRecyclerView(
    val filterItems: List<String>): RecyclerView.Adapter<FilterRecyclerView.FilterViewHolder>(){

    /**
     * -1 means no chip is selected; any other value is an index into filterItems.
     */
    var selected: Int = -1
    /**
     * Must be assigned before the first tap, because the click handler calls it without a check.
     */
    lateinit var filterSelection: FilterSelection
    val outValue = TypedValue()
    /**
     * bg2 is the unselected background and bg3 the selected one. Both are loaded once from the
     * application context, and each bound chip gets its own copy.
     */
    val bg2: Drawable? = ContextCompat.getDrawable(
        App.Instance,
        R.drawable.rounded_marker
    )
    val bg3: Drawable? = ContextCompat.getDrawable(
        App.Instance,
        R.drawable.rounded_green_full
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false))
    }

    override fun getItemCount(): Int {
        return filterItems.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        if (selected == position)
        {
            // Each chip gets a new mutated copy, so changes to one chip's drawable state do not
            // reach the others.
            holder.rootMarkerFitler.background = bg3?.constantState?.newDrawable()?.mutate()
            holder.txtFilterLabel.setTextColor(Color.WHITE)
        }
        else
        {
            holder.rootMarkerFitler.background = bg2?.constantState?.newDrawable()?.mutate()
            holder.txtFilterLabel.setTextColor(Color.parseColor("#21dfc8"))
        }

        holder.txtFilterLabel.text = filterItems[position]
        holder.rootMarkerFitler.setOnClickListener {
            // Tapping a different chip moves the selection: with selected 0, tapping chip 2 sets
            // selected to 2 and reports filterItems[2]. Tapping the selected chip sets selected to
            // -1 and reports an empty string.
            if (selected != position) {
               holder.rootMarkerFitler.background = bg2
               holder.txtFilterLabel.setTextColor(Color.parseColor("#21dfc8"))
                selected = position
                filterSelection.onFilterSelected(filterItems[position])
            } else {
                holder.rootMarkerFitler.background = bg3
                holder.txtFilterLabel.setTextColor(Color.WHITE)
                selected = -1
                filterSelection.onFilterSelected("")
            }
            // Rebinds all rows, so the chip that was selected before goes back to the unselected
            // style.
            this.notifyDataSetChanged()
        }
    }

    interface FilterSelection{
        fun onFilterSelected(filter: String)
    }

    class FilterViewHolder(v: View): RecyclerView.ViewHolder(v){
        val txtFilterLabel: TextView = v.findViewById(R.id.txtFilterLabel)
        val rootMarkerFitler: ViewGroup = v.findViewById(R.id.rootMarkerdFilter)
    }
}
