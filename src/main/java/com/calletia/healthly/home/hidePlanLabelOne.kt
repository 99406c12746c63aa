/*
 * Hides the plan label, then runs the activity's launch announcement check.
 */
package com.calletia.healthly.home

import android.view.View

fun hidePlanLabelOne(activity: MainActivity) {
    activity.binding.txtPlan.visibility = View.GONE
    activity.checkLaunchAnnouncement()
}
