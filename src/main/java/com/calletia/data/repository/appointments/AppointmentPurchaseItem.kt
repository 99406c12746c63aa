/*
 * Decides whether another appointment may be added. addAppointment asks MembershipManager about
 * NUMBER_OF_APPOINTMENTS, and the allowed or refused callback is forwarded to the wrapped
 * IAppointment. The constructor registers the instance with MembershipManager, so an instance must
 * exist before addAppointment is called.
 */
package com.calletia.data.repository.appointments

import com.calletia.data.ContextPlaceholder
import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.SystemData
import com.calletia.domain.models.Profile
import java.util.Date

class AppointmentPurchaseItem(var iAppointment: IAppointment) : IPurchaseItemStateFetcher,
    MembershipAvailability {

    init {
        MembershipManager.setMembershipAvailability(this)
    }

    fun addAppointment() {
        MembershipManager.getValue("NUMBER_OF_APPOINTMENTS", this)
    }

    override fun onItemAllowed(itemName: String) {
        iAppointment.addAttachment()
    }

    override fun onItemNotAllowed(itemName: String) {
        iAppointment.limitReached()
    }

    /**
     * Counts the selected profile's active appointments. It returns 0 when no profile is selected
     * or no database is available.
     */
    override fun fetchState(): Int {
        val profile = SystemData.profilesSelectionList.getProfile() ?: return 0
        return when (profile.type) {
            // Personal profiles query id 0 with a cutoff two hours back (2*3600*1000 = 7,200,000
            // ms). Other profiles query their own id, or -1 if it is null, with the current time
            // as the cutoff.
            Profile.TYPE_PERSONAL -> ContextPlaceholder.placeholder
                ?.provideRoomDatabase()
                ?.pregledDao
                ?.getActiveAppointmentsForProfile(
                    0,
                    Date(System.currentTimeMillis() - 2 * 3600 * 1000)
                )?.size
                ?: 0
            else -> ContextPlaceholder.placeholder
                ?.provideRoomDatabase()
                ?.pregledDao
                ?.getActiveAppointmentsForProfile(
                    profile.id ?: -1,
                    Date()
                )?.size
                ?: 0
        }
    }
}
