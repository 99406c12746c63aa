/*
 * Shows a horizontal strip of day cells, each with a day number, a day label, an appointment
 * indicator, up to four colored dots and an optional QMR marker. Index 35 acts as a fixed pivot.
 * Cells before it are grey, or get a black oval when selected. Cells at or after it use the label
 * color, or white text on an oval when selected. The one mutable selected index is shared by
 * onBindViewHolder, the click listeners and center(); each change to it is followed by
 * notifyDataSetChanged and then a call to the registered DaySelection listener.
 */
package com.calletia.healthly.home.calendar

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.utils.getColorFromAttr
import com.calletia.healthly.utils.toColor

/**
 * Items are read by position and by index 35, so the list needs more than 35 entries for center()
 * and the default selection to point at a real day.
 */
class HorizontalCalendarAdapter(
    val items: List<CalendarItemVO>,
    colorsStateSet: Map<String, ColorStateList>,
) :
    RecyclerView.Adapter<HorizontalCalendarAdapter.CalendarViewHolder>() {

    /**
     * Holds the views of one calendar_item layout; each field except relAppointment is a platform
     * type and may be null if its id is absent from the layout.
     */
    class CalendarViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtDayTag = v.findViewById<TextView>(R.id.txtDayTag)
        val txtDayNumber = v.findViewById<TextView>(R.id.txtDayNumber)
        val rootCalendar = v.findViewById<ViewGroup>(R.id.llRootCalendar)
        val color1 = v.findViewById<View>(R.id.color1)
        val color2 = v.findViewById<View>(R.id.color2)
        val color3 = v.findViewById<View>(R.id.color3)
        val color4 = v.findViewById<View>(R.id.color4)
        /**
         * Declared as a non-null ViewGroup, so the layout must contain relAppointment or creating
         * the holder fails.
         */
        val relAppointment: ViewGroup = v.findViewById(R.id.relAppointment)

        /**
         * Forwards the item to the listener without changing the selection; onBindViewHolder
         * installs its own listener on the same view, which replaces any listener set here.
         */
        fun bind(daySelection: DaySelection?, item: CalendarItemVO) {
            rootCalendar?.setOnClickListener {
               daySelection?.onDaySelected(item)
            }
        }
    }

    /**
     * Maps each color key found in an item's colors list to the ColorStateList used to fill that
     * dot.
     */
    val colorStateList = colorsStateSet
    /**
     * Index of the highlighted day; it starts at the pivot 35, the same value center() restores.
     */
    var selected = 35
    /**
     * Called on every selection change, from taps and from center(); when it is null, the
     * selection still updates on screen.
     */
    var daySelection: DaySelection? = null

    interface DaySelection {
        fun onDaySelected(item: CalendarItemVO)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.calendar_item, parent, false)
        return CalendarViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Returns the selection to the pivot day. Because of the guard, calling it while already at 35
     * neither rebinds nor notifies again; otherwise items[35] must exist.
     */
    fun center() {
        if (selected != 35) {
            selected = 35
            // Full rebind because both the previously selected cell and the pivot cell change
            // style.
            notifyDataSetChanged()
            daySelection?.onDaySelected(items[35])
        }
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // Branch order matters: the third branch is reached only for positions 35 and above, since
        // lower selected positions match the second. Example: with selected = 20, position 20 gets
        // oval_black and themed text, and position 35 falls to the else branch with
        // textColorLabel.
        when {
            (position < 35 && position != selected) -> {
                holder.txtDayNumber?.background = null
                holder.txtDayNumber?.setTextColor(
                    ContextCompat.getColor(App.Instance, R.color.grey600)
                )
            }
            (position < 35 && position == selected) -> {
                holder.txtDayNumber?.setBackgroundResource(R.drawable.oval_black)
                // The !! throws if the root view or its context is null, or if the attribute
                // lookup yields null.
                holder.txtDayNumber?.setTextColor(
                    holder.rootCalendar?.context?.getColorFromAttr(R.attr.themed)!!
                )
            }
            (position == selected) -> {
                holder.txtDayNumber?.setBackgroundResource(R.drawable.oval)
                holder.txtDayNumber?.setTextColor(Color.WHITE)
            }

            else -> {
                holder.txtDayNumber?.background = null
                holder.txtDayNumber?.setTextColor(
                    holder.rootCalendar?.context?.getColorFromAttr(R.attr.textColorLabel)!!
                )
            }

        }

        // Visibility is set in both directions because holders are recycled and may still carry
        // the previous day's state.
        if (items[position].hasAppointment) {
            holder.relAppointment.visibility = View.VISIBLE
        } else {
            holder.relAppointment.visibility = View.GONE
        }

        val colors = items[position].colors
        // A null or empty list goes to the else branch, which shows only the QMR marker or hides
        // the whole dot row.
        if (colors != null && colors.size > 0) {
            (holder.color1?.parent as ViewGroup).visibility = View.VISIBLE
            // Each branch sets the visibility of all four dots, so a recycled holder never keeps a
            // dot from a day with more colors. When QMR is set, the marker takes the slot after
            // the last color.
            when (colors.size) {
                1 -> {
                    holder.color1.visibility = View.VISIBLE
                    // mutate() gives this view its own drawable state, so setColor does not
                    // recolor other views inflated from the same drawable resource.
                    holder.color1.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color1.background.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[0]]
                    )

                    if (items[position].hasQmr == true) {
                        // The QMR drawable is a LayerDrawable; its layer 1 is passed to toColor
                        // with a fixed hex string.
                        holder.color2?.setBackgroundResource(R.drawable.calendar_qmr_color)
                        (holder.color2?.background as LayerDrawable).getDrawable(1).toColor(
                            "#21dfc8"
                        )
                        holder.color2.visibility = View.VISIBLE
                    } else {
                        holder.color2?.visibility = View.GONE
                    }
                    holder.color3?.visibility = View.GONE
                    holder.color4?.visibility = View.GONE
                }

                2 -> {

                    holder.color1.visibility = View.VISIBLE
                    holder.color1.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color1.background.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[0]]
                    )
                    holder.color2?.visibility = View.VISIBLE
                    holder.color2?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color2?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[1]]
                    )

                    if (items[position].hasQmr == true) {
                        holder.color3?.setBackgroundResource(R.drawable.calendar_qmr_color)
                        (holder.color3?.background as LayerDrawable).getDrawable(1).toColor(
                            "#21dfc8"
                        )
                        holder.color3?.visibility = View.VISIBLE
                    } else {
                        holder.color3?.visibility = View.GONE
                    }
                    holder.color4?.visibility = View.GONE
                }



                3 -> {
                    // Logs the date; the !! requires a non-null date on every three-color day.
                    HPRINT("============= ${items[position].date?.toOnlyDate()!!}")
                    holder.color1.visibility = View.VISIBLE
                    holder.color1.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color1.background.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[0]]
                    )
                    holder.color2?.visibility = View.VISIBLE
                    holder.color2?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color2?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[1]]
                    )
                    holder.color3?.visibility = View.VISIBLE
                    holder.color3?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color3?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[2]]
                    )

                    // QMR marker
                    if (items[position].hasQmr == true) {
                        holder.color4?.setBackgroundResource(R.drawable.calendar_qmr_color)
                        (holder.color4?.background as LayerDrawable).getDrawable(1).toColor("#21dfc8")
                        holder.color4?.visibility = View.VISIBLE
                    }else{
                        holder.color4?.visibility = View.GONE
                    }

                }

                4 -> {
                    holder.color1.visibility = View.VISIBLE
                    holder.color1.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color1.background.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[0]]
                    )
                    holder.color2?.visibility = View.VISIBLE
                    holder.color2?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color2?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[1]]
                    )
                    holder.color3?.visibility = View.VISIBLE
                    holder.color3?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color3?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[2]]
                    )

                    // With exactly four colors the fourth slot is always shown. When hasQmr is
                    // true it holds the QMR marker instead, so colors[3] is not drawn.
                    holder.color4?.visibility = View.VISIBLE
                    if (items[position].hasQmr == true) {
                        holder.color4?.setBackgroundResource(R.drawable.calendar_qmr_color)
                        (holder.color4?.background as LayerDrawable).getDrawable(1).toColor("#21dfc8")

                    } else {
                        holder.color4?.setBackgroundResource(R.drawable.calendar_color)
                        (holder.color4?.background?.mutate() as GradientDrawable).setColor(
                            colorStateList[colors[3]]
                        )
                    }
                }

                else -> {          // MORE THEN 4
                    // With five or more colors, the first three are drawn and the fourth slot uses
                    // calendar_more_color; entries past index 3 are never drawn.
                    HPRINT("MORE THEN 4 >>>>> ${items[position].date}")
                    holder.color1.visibility = View.VISIBLE
                    holder.color1.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color1.background.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[0]]
                    )
                    holder.color2?.visibility = View.VISIBLE
                    holder.color2?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color2?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[1]]
                    )
                    holder.color3?.visibility = View.VISIBLE
                    holder.color3?.setBackgroundResource(R.drawable.calendar_color)
                    (holder.color3?.background?.mutate() as GradientDrawable).setColor(
                        colorStateList[colors[2]]
                    )

                    holder.color4?.visibility = View.VISIBLE
                    // Unlike the other slots, the fourth key is passed straight to toColor on
                    // layer 1 rather than looked up in colorStateList.
                    holder.color4?.setBackgroundResource(R.drawable.calendar_more_color)
                    (holder.color4?.background as LayerDrawable).getDrawable(1)
                        .toColor(colors[3])
                }
            }
        }else{
            // With no colors, a QMR day shows the marker in the first slot and hides the others.
            // Otherwise the whole row is made INVISIBLE, which keeps its layout space, and the
            // individual dots keep whatever visibility they had.
            if (items[position].hasQmr == true) {
                holder.color1?.setBackgroundResource(R.drawable.calendar_qmr_color)
                (holder.color1?.background as LayerDrawable).getDrawable(1)
                    .toColor("#21dfc8")
                holder.color1.visibility = View.VISIBLE
                holder.color2?.visibility = View.GONE
                holder.color3?.visibility = View.GONE
                holder.color4?.visibility = View.GONE
                (holder.color1.parent as ViewGroup).visibility = View.VISIBLE
            } else {
                (holder.color1?.parent as ViewGroup).visibility = View.INVISIBLE
            }
        }

        holder.txtDayNumber?.text = "${items[position].dayNumber}"
        holder.txtDayTag?.text = items[position].dayTag
        // The listener captures this bind's position; because notifyDataSetChanged rebinds every
        // cell, each listener is renewed with its current position. selected is updated before the
        // rebind so the new styles use it, and the callback runs last.
        holder.rootCalendar?.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            daySelection?.onDaySelected(items[position])
        }

    }
}
