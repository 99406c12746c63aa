/*
 * Shows the plan label with the literal VIP, not a string resource.
 */
package com.calletia.healthly.home

import android.view.View

fun showVipLabel(activity: MainActivity) {
    activity.binding.txtPlan.text = "VIP"
    activity.binding.txtPlan.visibility = View.VISIBLE
}
