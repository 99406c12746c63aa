/*
 * Shows a list of SingleText items as tappable text rows and passes taps to a ClickListener. The
 * context saved when a holder is created is used during binding to compare item text with string
 * resources. Items that also carry an icon get a start drawable and a colour: red when the last
 * row holds a recognised cancel or archive label, otherwise a fixed hex colour.
 */
package com.calletia.healthly.base.filtering

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.domain.models.http_responses.registration_sources.SourceAdapted
import com.calletia.domain.utils.SingleText
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.ActionBottomSheet
import java.util.Locale

open class BaseMenuAdapter<T: SingleText>(var menuItemDCS : List<T>):
        RecyclerView.Adapter<BaseMenuAdapter.MenuItemViewHolder>(){

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before it binds that holder, so
     * the value is ready when onBindViewHolder reads it.
     */
    lateinit var c: Context
    /**
     * While null, taps on rows do nothing, because the safe call drops them.
     */
    var listener: ClickListener<T>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        c = parent.context
        return MenuItemViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.base_menu_simple_item, parent, false))
    }

    override fun getItemCount(): Int {
        return menuItemDCS.size
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        if (menuItemDCS[position] is SourceAdapted) {
            // Shows the second segment after splitting on the separator, so "id<<<>>>Name" is
            // displayed as "Name". SourceAdapted text must contain the separator, or index 1 is
            // out of range.
            holder.txt.text = menuItemDCS[position].getText().split("<<<>>>")[1]
        } else {
            holder.txt.text = menuItemDCS[position].getText()
        }
        if (menuItemDCS[position] is ActionBottomSheet.SingleTextWithIcon) {
            holder.txt.setCompoundDrawablesWithIntrinsicBounds((menuItemDCS[position] as ActionBottomSheet.SingleTextWithIcon).setImage(),0,0,0)
            holder.txt.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Only the last row can be marked red, and only when it is an icon item.
            if (position == menuItemDCS.size-1 ) {
                // The text must equal the archive label, the cancel label as written or
                // upper-cased in the default locale, or the cancel appointment label.
                if (menuItemDCS[position].getText() == c.getString(R.string.therapy_options_archive_u)
                    || menuItemDCS[position].getText() == c.getString(R.string.cancel)
                    || menuItemDCS[position].getText() == c.getString(R.string.cancel).uppercase(
                        Locale.getDefault()
                    )
                    || menuItemDCS[position].getText() == c.getString(R.string.appoitnements_cancel_appointment)
                ) {
                    holder.txt.setTextColor(Color.RED)
                    val filter = PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN)
                    // Tints the start drawable set above with the same red as the text.
                    holder.txt.compoundDrawables[0].colorFilter = filter

                }
                else
                    holder.txt.setTextColor(Color.parseColor("#21dfc8"))
            }
            else
                holder.txt.setTextColor(Color.parseColor("#21dfc8"))
        }
        // The lambda captures the position from this bind, so it reports the item that was at that
        // index when the row was last bound.
        holder.txt.setOnClickListener { listener?.onClick(menuItemDCS[position]) }
    }

    interface ClickListener<T>{
        fun onClick(sourceDC: T)
        fun onDismissCalled(haveSelection: Boolean)
    }

    class MenuItemViewHolder(v: View): RecyclerView.ViewHolder(v){
        val txt: TextView = v.findViewById(R.id.text1)
    }
}
