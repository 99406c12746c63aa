/*
 * Lists past appointments from the local database, grouped under a header for each profile that
 * has any, and hands the user's taps on them to an AppointmentsRepo. onViewCreated wires the repo
 * to the fragment's lifecycleScope and to this fragment as its IAppointmentsView; then every
 * onResume rebuilds the whole list. The repo answers through the IAppointmentsView overrides at
 * the bottom, which open screens or dialogs through BaseFragment helpers.
 */
package com.calletia.healthly.home.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.repository.appointments.AppointmentsRepo
import com.calletia.data.repository.appointments.IAppointmentsView
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.getDayNumber
import com.calletia.domain.utils.getMonth
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.AppointmentsOverviewBinding
import java.util.Date
import java.util.Locale

class InactiveAppointmentsFragment : BaseFragment() , IAppointmentsView {

    private lateinit var binding: AppointmentsOverviewBinding

    /**
     * Holds the query result of whichever profile is being processed in onResume; each profile's
     * query overwrites it.
     */
    var pregledi: List<Pregled>? = null
    lateinit var mi : CommonConvertedItem
    lateinit var miList : MutableList<BaseItem>

    private val appointmentsRepo = AppointmentsRepo()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppointmentsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rec.layoutManager = LinearLayoutManager(context)

        // Set here because onViewCreated runs before onResume, where the adapter's actions start
        // calling the repo.
        appointmentsRepo.scope = lifecycleScope
        appointmentsRepo.setAppointmentsView(this)

    }

    override fun onResume() {
        super.onResume()
        // Detaches the previous adapter so the list rebuilt below replaces the old one wholesale.
        binding.rec.adapter = null

        // A fresh list on each resume keeps entries from piling up when the user comes back to
        // this screen.
        miList = mutableListOf()
        for (profile in SystemData.profilesSelectionList.getProfiles()) {

            // appointments that started more than two hours ago
            pregledi = App.db?.pregledDao?.getPassedAppointmentsForProfile(
                profile.id!!,
                Date(System.currentTimeMillis() - 2 * 3600000L)
            )
            // A profile with no passed appointments (null or empty result) gets no header, so only
            // profiles with entries appear.
            if (pregledi != null && pregledi!!.size > 0) {
                val header = CommonConvertedItem(
                    profile.internalId,
                    profile.id,
                    BaseItem.TYPE_PROFILE_HEADER,
                    profile.nadimak
                )
                miList.add(header)
                // Newest first; Kotlin treats null as smaller than any date, so appointments
                // without datumvreme sort last.
                for (pregled in pregledi!!.sortedByDescending { it.datumvreme }) {
                    // Attachment names are joined with a trailing space each, e.g. "a.pdf b.jpg ".
                    val att = StringBuffer()
                    val attachments = db?.attachmentsDao?.getAll(pregled.id!!)
                    if (attachments != null && attachments.size > 0) {
                        for (a in attachments) {
                            att.append("${a.name} ")
                        }
                    }

                    val ti = AppointmentItem(
                        pregled.internalId,
                        pregled.id,
                        BaseItem.TYPE_INACTIVE_APPOINTMENT,
                        pregled.naslov,
                        pregled.ime_lekara +" - " + (pregled.specijalizacija?: ""),
                        null,
                        "${pregled.datumvreme?.let { it.toOnlyDate() }}  ${
                            pregled.datumvreme?.let {
                                it.toOnlyTime()
                            }
                        }",
                        pregled.datumvreme?.let { it.toOnlyTime() },
                        pregled.datumvreme?.let {
                            // The month name is cut to its first three letters and upper-cased,
                            // e.g. a month name "March" becomes "MAR".
                            it.getMonth(requireContext())?.substring(0, 3)?.uppercase(Locale.getDefault())
                        },
                        pregled.datumvreme?.let { it.getDayNumber() },
                        pregled.napomena,
                        att.toString(),
                        pregled.institucija,
                        pregled.adresa_institucije
                    )
                    miList.add(ti)
                }
            }
        }

        val adapter = ListIndicatorsAdapter(miList)
        // Only AppointmentItem rows react; header rows and any other actions are ignored.
        adapter.actionHandler = object : ActionHandler {
            override fun onAction(item: BaseItem, action: Action) {
                if (item is AppointmentItem) {
                    when (action) {
                        Action.EDIT -> {
                            // The !! throws if the row has no server id, while CLICK below passes
                            // -1 instead.
                            appointmentsRepo.openInfo(item.id!!)
                        }
                        Action.REFRESH -> {
                            // duplicate
                            appointmentsRepo.duplicate(item.id!!)
                        }

                        Action.CLICK -> {
                            appointmentsRepo.getOptions(item.id ?: -1)
                        }

                        else -> {}
                    }
                }
            }
        }

        binding.rec.adapter = adapter
    }


    override fun selectProfileForAppointment(){
        showProfilePickerForAppointment(appointmentsRepo)
    }

    override fun appointmentOptions(pregled: Pregled) {
        showAppointmentOptions(appointmentsRepo, pregled)

    }

    override fun showAppointment(pg: Pregled) {
        openAppointmentView(pg.id ?: -1)
    }

    /**
     * Opens the appointment view in duplicate mode, with -1 as the id when no appointment is
     * given.
     */
    override fun canAddAttachment(pregled: Pregled?) {
        openAppointmentViewToDuplicate(pregled?.id ?: -1)
    }

    /**
     * Called by the repo when a limit is hit; the user is shown the upgrade message.
     */
    override fun limitReached() {
        showUpgradeMessage()
    }

    override fun askToCancel(pg: Pregled) {

    }

    override fun profileChanged(p: Profile) {

    }

    override fun removeLoading() {

    }

    override fun showDatePicker(pg: Pregled) {

    }

    override fun showLoading() {

    }
}
