/*
 * Looks up a menu row's container, icon and title once when the holder is created, and keeps them
 * for the adapter to reuse.
 */
package com.calletia.healthly.base.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class MainMenuViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val root = v.findViewById<ViewGroup>(R.id.rot)
    val image = v.findViewById<AppCompatImageView>(R.id.img)
    val txt = v.findViewById<TextView>(R.id.title)
}
