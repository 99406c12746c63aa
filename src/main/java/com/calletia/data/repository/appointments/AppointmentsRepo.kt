package com.calletia.data.repository.appointments

import android.content.Context
import com.calletia.data.network.Networking
import com.calletia.data.network.updateAppointment
import com.calletia.data.repository.BaseRepo
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.DateTimeUtil

/**
 * Actions on one saved appointment (options, info, reschedule, cancel, duplicate). The appointment
 * is looked up by its server id; the view shows the pickers and dialogs, and the outcome of a
 * reschedule or cancel goes to the callbacks the screen passes in.
 */
class AppointmentsRepo(
    val doReschedule: (Int, Long) -> Unit = { _, _ -> },
    val onCancelRequest: (Int) -> Unit = {},
    val showError: (String) -> Unit = {}
) : BaseRepo(), IAppointment {

    private var appointmentsView: IAppointmentsView? = null

    /**
     * The appointment the last action was started for; the dialogs it opens act on it.
     */
    private var pregled: Pregled? = null

    fun setAppointmentsView(view: IAppointmentsView?) {
        appointmentsView = view
    }

    private fun select(appointmentId: Int): Pregled? {
        pregled = db?.pregledDao?.getAllAppointmentById(appointmentId)?.firstOrNull()
        return pregled
    }

    fun getOptions(appointmentId: Int) {
        select(appointmentId)?.let { appointmentsView?.appointmentOptions(it) }
    }

    fun openInfo(appointmentId: Int) {
        select(appointmentId)?.let { appointmentsView?.showAppointment(it) }
    }

    fun duplicate(appointmentId: Int) {
        select(appointmentId) ?: return
        appointmentsView?.selectProfileForAppointment()
    }

    /**
     * The picker has already made p the selected profile; the copy is offered within the plan's
     * appointment limit.
     */
    fun duplicateTherapyForProfile(p: Profile) {
        AppointmentPurchaseItem(this).addAppointment()
    }

    override fun addAttachment() {
        appointmentsView?.canAddAttachment(pregled)
    }

    override fun limitReached() {
        appointmentsView?.limitReached()
    }

    fun cancel(appointmentId: Int) {
        select(appointmentId)?.let { appointmentsView?.askToCancel(it) }
    }

    fun cancelAppointment() {
        val id = pregled?.id ?: return
        appointmentsView?.showLoading()
        execute<String>({
            appointmentsView?.removeLoading()
            showError(it)
        }) {
            db?.pregledDao?.deletePregledById(id)
            appointmentsView?.removeLoading()
            onCancelRequest(id)
        }.makeDeleteRequest(Networking.Endpoint.DELETE_APPOINTMENT, id)
    }

    fun onRescheduleSelected(appointmentId: Int) {
        select(appointmentId)?.let { appointmentsView?.showDatePicker(it) }
    }

    fun reschedule(context: Context, date: String, time: String) {
        val pg = pregled ?: return
        val id = pg.id ?: return
        pg.datumvreme = DateTimeUtil.dateTimeToString(date, time)
        appointmentsView?.showLoading()
        execute<Pregled>({
            appointmentsView?.removeLoading()
            showError(it)
        }) {
            db?.pregledDao?.update(pg)
            appointmentsView?.removeLoading()
            doReschedule(id, pg.datumvreme!!.time)
        }.makePatchRequest(Networking.Endpoint.UPDATE_APPOINTMENT, updateAppointment(pg), id)
    }
}
