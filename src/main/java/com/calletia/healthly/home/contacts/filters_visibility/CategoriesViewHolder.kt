/*
 * Holds the category label, the clickable row container and the checkmark image of one
 * categories_item row, looked up once when the holder is created.
 */
package com.calletia.healthly.home.contacts.filters_visibility

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class CategoriesViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val txtCategory: TextView = v.findViewById<TextView>(R.id.tcat)
    val root: ViewGroup = v.findViewById<ViewGroup>(R.id.categoryRoot)
    val check: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.check)
}
