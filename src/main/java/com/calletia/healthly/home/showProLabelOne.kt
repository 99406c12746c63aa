/*
 * Shows the plan label with the fixed literal text PRO.
 */
package com.calletia.healthly.home

import android.view.View

fun showProLabelOne(activity: MainActivity) {
    activity.binding.txtPlan.text = "PRO"
    activity.binding.txtPlan.visibility = View.VISIBLE
}
