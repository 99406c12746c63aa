/*
 * Actions on appointments chosen by integer id: listing, options, cancel, duplicate and info.
 * Rescheduling takes the date and time as strings.
 */
package com.calletia.data.repository.appointments

import android.content.Context

interface IAppointmentActions {
    fun onRescheduleSelected(appointmentId: Int)

    fun getAllAppointments()

    fun reschedule(context: Context, date: String, time: String)

    fun getOptions(appointmentId: Int)

    fun cancel(appointmentId: Int)

    fun duplicate(appointmentId: Int)

    fun openInfo(appointmentId: Int)
}
