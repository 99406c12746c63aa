/*
 * Passes an attachment count to MembershipManager and routes the verdict back to an IAppointment.
 * addAttachment stores the count, registers this object and asks for the per-appointment
 * attachment value. onItemAllowed or onItemNotAllowed then calls addAttachment or limitReached on
 * the appointment.
 */
package com.calletia.healthly.home.appointments

import com.calletia.data.IPurchaseItemStateFetcher
import com.calletia.data.MembershipAvailability
import com.calletia.data.MembershipManager
import com.calletia.data.repository.appointments.IAppointment

class AttachmentPurchaseItem(var iAppointment: IAppointment): IPurchaseItemStateFetcher, MembershipAvailability{
    var numberOfAttachments: Int = 0

    fun addAttachment(numberOfAttachments : Int){
        // The count is stored before the manager calls, so fetchState already reports the new
        // value if the manager reads it.
        this.numberOfAttachments = numberOfAttachments
        MembershipManager.setMembershipAvailability(this)
        MembershipManager.getValue("NUMBER_OF_ATTACHMENTS_PER_APPOINTMENT", this)
    }
    override fun onItemAllowed(itemName: String) {
        iAppointment.addAttachment()
    }

    override fun onItemNotAllowed(itemName: String) {
        iAppointment.limitReached()
    }

    override fun fetchState(): Int {
        return numberOfAttachments
    }

}
