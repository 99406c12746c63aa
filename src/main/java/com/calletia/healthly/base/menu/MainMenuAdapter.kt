/*
 * Binds each MainMenuItem to a row and styles the row by the item's type. The tint depends on the
 * type, and a tap runs the item's handler and closes the menu.
 */
package com.calletia.healthly.base.menu

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class MainMenuAdapter(val items: List<MainMenuItem>, val mainHolder: MainMenu) : RecyclerView.Adapter<MainMenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenuViewHolder {
        return MainMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_menu_item, parent, false))
    }

    override fun onBindViewHolder(holder: MainMenuViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The itemViewType comes from getItemViewType. Type 1 gets the primary color and tint, and
        // any other type gets red.
        when (holder.itemViewType) {
            1 -> {
                holder.txt.setTextColor(ContextCompat.getColor(holder.txt.context, R.color.colorPrimary))

                holder.image.setColorFilter(Color.parseColor("#21dfc8"))
            }

            else -> {
                holder.txt.setTextColor(ContextCompat.getColor(holder.txt.context, R.color.red))
                holder.image.setColorFilter(Color.parseColor("#D0021B"))
            }
        }
        holder.image.setImageResource(items[position].image)
        holder.txt.text = items[position].title
        holder.root.setOnClickListener {
            // After a 450 ms delay on the main looper, only rows of type 1 run their clickHandler,
            // but every row dismisses the menu. For example, tapping a type 2 row just closes the
            // menu.
            Handler(Looper.getMainLooper()).postDelayed({
                if (holder.itemViewType == 1)
                    items[position].clickHandler.invoke(items[position])
                mainHolder.dismiss()
            }, 450)

        }
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].type
}
