/*
 * Hides the plan label, then asks the activity to check its launch announcement.
 */
package com.calletia.healthly.home

import android.view.View

fun hidePlanLabelTwo(activity: MainActivity) {
    activity.binding.txtPlan.visibility = View.GONE
    activity.checkLaunchAnnouncement()
}
