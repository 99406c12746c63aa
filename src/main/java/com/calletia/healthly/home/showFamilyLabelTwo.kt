/*
 * Shows the plan label with the family upgrade text from the activity's string resources.
 */
package com.calletia.healthly.home

import android.view.View
import com.calletia.healthly.R

fun showFamilyLabelTwo(activity: MainActivity) {
    activity.binding.txtPlan.text = activity.getString(R.string.upgrade_view_family_label)
    activity.binding.txtPlan.visibility = View.VISIBLE
}
