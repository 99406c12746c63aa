/*
 * When a profile is picked, it builds an appointment purchase item and stores it on the activity.
 * It then calls addAppointment on that item at once. The item's callbacks either open the
 * add-appointment screen with the picked profile or show the upgrade message.
 */
package com.calletia.healthly.home

import android.content.Intent
import android.view.View
import com.calletia.data.repository.appointments.AppointmentPurchaseItem
import com.calletia.data.repository.appointments.IAppointment
import com.calletia.domain.models.Profile
import com.calletia.healthly.R
import com.calletia.healthly.home.appointments.AddAppointmentActivity
import com.calletia.healthly.home.profile.ProfileAdapter

class AppointmentProfileChangeListener(private val activity: MainActivity) :
    ProfileAdapter.ProfileChange {
    override fun profileChanged(p: Profile) {
        activity.appointmentPurchaseItem = AppointmentPurchaseItem(object : IAppointment {
            override fun addAttachment() {
                val intent = Intent(activity, AddAppointmentActivity::class.java)
                // The profile is passed under the "profile" key, so AddAppointmentActivity must
                // read that key.
                intent.putExtra("profile", p)

                // The app switches to the pharmacies tab and shows bmb only when that tab isn't
                // already selected. Either way the screen starts afterwards.
                if (activity.binding.bottomNavigation.selectedItemId != R.id.pharmacies) {
                    activity.binding.bottomNavigation.selectedItemId = R.id.pharmacies
                    activity.binding.contentMain.bmb.visibility = View.VISIBLE
                }

                activity.startActivity(intent)
            }

            override fun limitReached() {
                activity.showUpgradeMessage()
            }
        })
        activity.appointmentPurchaseItem.addAppointment()
    }
}
