/*
 * Lists single-line text items and enlarges the selected one; a tap moves the selection, redraws
 * every row and passes the item to the listener.
 */
package com.calletia.healthly.base.ui_components.bottom_input

import android.graphics.Typeface
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.base.filtering.BaseMenuAdapter

class PickerAdapter<T : SingleText>(menuItemDCS: List<T>) : BaseMenuAdapter<T>(menuItemDCS) {

    var selected = 0


    fun changeSelected(pos:Int){
        // A position of -1 falls back to the first row.
        selected= if(pos == -1) 0 else pos
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
       // The selected row is 24sp bold, and every other row is 18sp normal.
       if(selected == position){
           holder.txt.textSize = 24F
           holder.txt.setTypeface(null,Typeface.BOLD)
       } else{
           holder.txt.textSize = 18F
           holder.txt.setTypeface(null,Typeface.NORMAL)
       }

        holder.txt.setOnClickListener{
            selected=position
            notifyDataSetChanged()
            listener?.onClick(menuItemDCS[position])
        }
    }

}
