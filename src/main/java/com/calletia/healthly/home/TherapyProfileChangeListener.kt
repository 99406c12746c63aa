/*
 * When a profile is picked, it builds a therapy purchase item and stores it on the activity. It
 * then calls addTherapy on that item at once. The item's callbacks either open the fill-therapy
 * screen with the profile under the "profile" key or show the upgrade message.
 */
package com.calletia.healthly.home

import android.content.Intent
import com.calletia.domain.models.Profile
import com.calletia.healthly.home.profile.ProfileAdapter
import com.calletia.healthly.home.therapy.FillTherapyActivity
import com.calletia.healthly.home.therapy.ITherapy
import com.calletia.healthly.home.therapy.TherapyPurchaseItem

class TherapyProfileChangeListener(private val activity: MainActivity) :
    ProfileAdapter.ProfileChange {
    override fun profileChanged(p: Profile) {
        activity.therapyPurchaseItem = TherapyPurchaseItem(object : ITherapy {
            override fun addTherapy() {
                val intent = Intent(activity, FillTherapyActivity::class.java)
                intent.putExtra("profile", p)
                activity.startActivity(intent)
            }

            override fun actionNotAllowed() {
                activity.showUpgradeMessage()
            }
        })
        activity.therapyPurchaseItem.addTherapy()
    }
}
