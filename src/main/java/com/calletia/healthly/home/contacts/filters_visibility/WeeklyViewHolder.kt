/*
 * Holds the row's label, tap target and check icon, looked up once when the row view is created,
 * so binding reuses them without searching the view tree again.
 */
package com.calletia.healthly.home.contacts.filters_visibility

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.calletia.healthly.R

class WeeklyViewHolder(v: View):RecyclerView.ViewHolder(v) {
    val txtCategory: TextView = v.findViewById(R.id.tcat)
    val root: ViewGroup = v.findViewById(R.id.categoryRoot)
    val check: AppCompatImageView = v.findViewById(R.id.check)
}
