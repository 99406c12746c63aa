/*
 * View contract for the appointments screen: loading indicators, profile selection, per-Pregled
 * options, cancel, detail and date-picker prompts, and limit and attachment signals.
 */
package com.calletia.data.repository.appointments

import com.calletia.domain.models.Pregled

interface IAppointmentsView {
    fun selectProfileForAppointment()

    fun showLoading()

    fun removeLoading()

    fun appointmentOptions(pregled: Pregled)

    fun askToCancel(pg: Pregled)

    fun showAppointment(pg: Pregled)

    fun showDatePicker(pg: Pregled)

    fun limitReached()

    fun canAddAttachment(pregled: Pregled?)
}
