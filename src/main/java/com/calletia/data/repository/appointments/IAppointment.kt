/*
 * Callbacks that AppointmentPurchaseItem calls when the appointment limit allows or refuses.
 */
package com.calletia.data.repository.appointments

interface IAppointment {
    fun addAttachment()

    fun limitReached()
}
