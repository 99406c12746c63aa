/*
 * Feeds a RecyclerView with a flat list of schedule rows of three kinds: day headers, entries with
 * a time and a quantity, and an add button. getItemViewType takes each row's type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills the texts
 * before each holder's bind attaches click handlers. Every click goes to the single ClickListener
 * as the row's date plus an Action. The owner decides what COPY, CLICK, DELETE and EDIT do and
 * changes the list itself.
 */
package com.calletia.healthly.home.therapy.scheduling

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.utils.toText
import java.util.Date

/**
 * items is read only here. The owner changes the backing list and then calls add or remove.
 */
class ScheduleAdapter(
    val items: List<ScheduleItemDC>,
    var clickListener: ClickListener
)
    : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>(){
    var cf = PorterDuffColorFilter(
        Color.parseColor("#bababa"),
        PorterDuff.Mode.SRC_IN
    )
    var cf2 = PorterDuffColorFilter(
        Color.parseColor("#D0021B"),
        PorterDuff.Mode.SRC_IN
    )
    var ctx:Context? = null

    override fun getItemViewType(position: Int): Int {
        return  items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
       // also stores the parent's context in ctx before the inflater is built.
       val inflater =  LayoutInflater.from(parent.context.also { ctx = it })
        // Any type other than the three constants throws IllegalArgumentException, so every
        // ScheduleItemDC.type must be one of them.
        when(viewType){
            ScheduleItemDC.TYPE_DAY -> {
                val view = inflater.inflate(R.layout.header_measure_item,parent, false)
                return DayHolder(view)
            }
            ScheduleItemDC.TYPE_INFO -> {
                val view = inflater.inflate(R.layout.details_item,parent, false)
                return InfoHolder(view)
            }
            ScheduleItemDC.TYPE_ADD_BUTTON->{
                val view = inflater.inflate(R.layout.action_item,parent, false)
                return ActionsHolder(view)
            }
            else->throw IllegalArgumentException()
        }
    }

    /**
     * Only notifies RecyclerView. The list behind items must already hold the new row at pos, or
     * the item count and positions stop matching.
     */
    fun add(pos:Int){
        notifyItemInserted(pos)
    }

    fun remove(pos:Int){
        notifyItemRemoved(pos)
    }

    override fun getItemCount(): Int {
       return items.size
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {

       // The header's copy icon is shown only when the day allows copying. GONE also removes the
       // space it takes.
       if(holder is DayHolder){

           holder.headerTitle?.text = items[position].title
           val canCopy = items[position].canCopy
           holder.imgCopy?.visibility = if(canCopy) View.VISIBLE else View.GONE
           (holder as DayHolder).bind(items[position], clickListener)


       }else if(holder is ActionsHolder){
           (holder as ActionsHolder).bind(items[position], clickListener)
       }else if(holder is InfoHolder) {

           val quantity = items[position].quantity
           (holder as InfoHolder).q?.text = "${quantity?.toText()} ${ items[position].jedmer}"
           holder?.title?.text = items[position].time
           (holder as InfoHolder).bind(items[position], clickListener)
           // Disabled rows hide and disable the minus button with INVISIBLE, which keeps its space
           // so the row layout does not shift.
           if(!items[position].enabled){
               holder.btnMinus?.visibility = View.INVISIBLE
               holder.btnMinus?.isEnabled = false
           }
           else {
               holder.btnMinus?.visibility = View.VISIBLE
               holder.btnMinus?.isEnabled = true
           }

       }

    }

    /**
     * Every holder looks up txtHeader. In DayHolder it is the day title, and InfoHolder reads the
     * same id again as title for the time.
     */
    abstract class ScheduleViewHolder(v:View): RecyclerView.ViewHolder(v){
        val headerTitle = v.findViewById<TextView>(R.id.txtHeader)
    }

    class DayHolder(v:View):ScheduleViewHolder(v){
        val imgCopy = v.findViewById<View>(R.id.imgCopy)
        /**
         * Listeners are set again on every bind, so a recycled holder reports the date of the row
         * it now shows, not the earlier one.
         */
        fun bind( item: ScheduleItemDC, clickListener: ClickListener){
            imgCopy?.setOnClickListener {
                clickListener.onClick(item.date, Action.COPY)
            }
        }
    }

    class ActionsHolder(val v:View):ScheduleViewHolder(v)
    {
        /**
         * The whole row is the touch target and reports CLICK with the row's date.
         */
        fun bind( item: ScheduleItemDC, clickListener: ClickListener){
            v.setOnClickListener{
                clickListener.onClick(item.date, Action.CLICK)
            }

        }
    }
    class InfoHolder(v:View):ScheduleViewHolder(v){
        val btnMinus = v.findViewById<AppCompatImageView>(R.id.btnMinus)
        val title = v.findViewById<TextView>(R.id.txtHeader)
        val q = v.findViewById<TextView>(R.id.quatnity)

        /**
         * Minus reports DELETE, and a tap on the quantity's parent view reports EDIT. The layout
         * must have the quatnity view inside a ViewGroup, because the cast throws when q is null.
         */
        fun bind( item: ScheduleItemDC, clickListener: ClickListener){
            btnMinus?.setOnClickListener { clickListener.onClick(item.date, Action.DELETE) }
            (q?.parent as ViewGroup).setOnClickListener {
                clickListener.onClick(item.date, Action.EDIT) }
        }
    }

    /**
     * date is nullable and comes straight from ScheduleItemDC, so the listener must handle rows
     * without a date.
     */
    interface ClickListener{
        fun onClick(date:Date?, action: Action)
    }

}
