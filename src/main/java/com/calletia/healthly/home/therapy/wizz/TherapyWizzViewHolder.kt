/*
 * Holds the text view of one row in the therapy list's RecyclerView, looked up once per row view.
 */
package com.calletia.healthly.home.therapy.wizz

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calletia.healthly.R

class TherapyWizzViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val txt: TextView = v.findViewById(R.id.text1)
}
