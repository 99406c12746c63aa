/*
 * Lists the active appointments of every profile returned by SystemData.profilesSelectionList,
 * each group under a header for its profile, and routes taps on list items to an AppointmentsRepo
 * by appointment id. onViewCreated builds the repo with reschedule and cancel callbacks that keep
 * reminder rows in the alarm table in step with the Scheduler, then registers this fragment as the
 * repo's view. onResume triggers getAppointmentsData, which reads the database off the main thread
 * and then, back on the main thread, either shows a styled empty-state text or installs a new
 * adapter. The IAppointmentsView overrides turn repo requests into helper calls and progress-bar
 * changes.
 */
package com.calletia.healthly.home.appointments

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.repository.appointments.AppointmentsRepo
import com.calletia.data.repository.appointments.IAppointmentsView
import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Pregled
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.getDayNumber
import com.calletia.domain.utils.getMonth
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.CommonConvertedItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.AppointmentsOverviewBinding
import com.calletia.healthly.system.scheduling.AlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale

class ActiveAppointmentsFragment : BaseFragment(), IAppointmentsView {
    /**
     * Null until onViewCreated runs. Most callers use ?. and so do nothing before then, but
     * appointmentOptions uses !! and would throw.
     */
    var appointmentsRepo: AppointmentsRepo? = null
    /**
     * Set in onCreateView, so any view access before that throws.
     */
    lateinit var binding: AppointmentsOverviewBinding
    private var listAdapter: ListIndicatorsAdapter? = null
    var pregledi: List<Pregled>? = null
    /**
     * Holds the list handed to the newest adapter. It is replaced on every reload.
     */
    lateinit var miList: MutableList<BaseItem>
    lateinit var mi: CommonConvertedItem
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AppointmentsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Plain text for now. getAppointmentsData replaces it with the styled version when the
        // list is empty.
        binding.txtNoTherapies.text = this.getString(R.string.appointments_schedule_first_appointment)
        binding.rec.layoutManager = LinearLayoutManager(context)
        // On reschedule, the reminders stored for this id are cancelled first, each by its row id.
        // Then up to two reminders are stored and scheduled, and the list is reloaded.
        appointmentsRepo = AppointmentsRepo(
            doReschedule = { id, time: Long ->
                val scheduler = Scheduler(App.Instance)
                db?.alarmDao?.getAllKlas()?.filter { it.dbId == id && it.type == 1000 }?.forEach {
                    // The alarm's row id is the request code, matching the requestCode taken from
                    // the insert below. This lets the same pair cancel the earlier reminder.
                    scheduler.cancelAlarm<AlarmReceiver>(it.id!!, 1000)
                }
                HPRINT("ActiveAppointmentsFragment time to reschedule: ${Date(time)}")
                val oneDayBefore = Date(time - (3600 * 1000 * 24))
                val twoHoursBefore = Date(time - (3600 * 1000))
                if(oneDayBefore.after(Date())) {
                    val newAlarm = Alarm(
                        datumvreme = oneDayBefore,
                        dbId = id,
                        type = 1000
                    )
                    // The inserted row id becomes the alarm's request code. If db or the insert
                    // result is null, requestCode!! throws.
                    val id1 = db?.alarmDao?.insert(newAlarm)
                    val requestCode = id1?.toInt()
                    scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                        time = oneDayBefore,
                        requestCode = requestCode!!,
                        type = 1000,
                        id = id
                    )
                } else {
                    HPRINT("ActiveAppointmentsFragment first conndition not fullilled - no alarm")
                }

                if(twoHoursBefore.after(Date())) {
                    val newAlarm = Alarm(
                        datumvreme = twoHoursBefore,
                        dbId = id,
                        type = 1000
                    )
                    val id1 = db?.alarmDao?.insert(newAlarm)
                    val requestCode = id1?.toInt()
                    scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                        time = twoHoursBefore,
                        requestCode = requestCode!!,
                        type = 1000,
                        id = id
                    )
                } else {
                    HPRINT("ActiveAppointmentsFragment second conndition not fullilled - no alarm")
                }
                getAppointmentsData()
            },
            onCancelRequest = { id: Int ->
                val scheduler = Scheduler(App.Instance)
                db?.alarmDao?.getAllKlas()?.filter { it.dbId == id && it.type == 1000 }?.forEach {
                    scheduler.cancelAlarm<AlarmReceiver>(it.id!!, 1000)
                }
                (activity as BaseActivity).showError(getString(R.string.new_appointment_canceled_appointment))
                getAppointmentsData()
            },
            showError = {
                (activity as BaseActivity).showError(it)
            }).apply {
            scope = lifecycleScope
        }
        // Registers this fragment so the repo can call the overrides below.
        appointmentsRepo?.setAppointmentsView(this)
    }
    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made on other screens.
        getAppointmentsData()

    }
    fun getAppointmentsData() {
        // Detaching first leaves the list empty until the new adapter is set at the end of the
        // coroutine.
        binding.rec.adapter = null
        // A fresh local list shadows the field, so the list the previous adapter holds is never
        // changed.
        val miList = mutableListOf<BaseItem>()
        HPRINT("get appointment data")
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Database reads run on Default. When this block returns, the code is back on
                // Main, where views may be touched.
                withContext(Dispatchers.Default) {
                    SystemData.profilesSelectionList.getProfiles().forEach { profile ->
                        val pregledi = db?.pregledDao?.getActiveAppointmentsForProfile(
                        profile.id!!,Date((System.currentTimeMillis() - (3600 * 1000 * 2)))
                        )
                        // Profiles with no matching appointments get no header at all.
                        if (pregledi != null && pregledi!!.size > 0) {
                            //print profile header
                            miList.add(CommonConvertedItem(

                                internalId = profile.internalId,
                                id = profile.id,
                                type = BaseItem.TYPE_PROFILE_HEADER,
                                name = profile.nadimak,
                            ))
                            // Sorted by datumvreme. Kotlin's sortedBy places null times first.
                            pregledi!!.sortedBy { it.datumvreme }.forEach {
                                // Attachment names are joined with a trailing space each. For
                                // example, a.pdf and b.jpg give "a.pdf b.jpg ".
                                var attachmentListOneString = StringBuffer()
                                val listOfAttachments = db?.attachmentsDao?.getAll(it.id!!)
                                if(listOfAttachments != null && listOfAttachments.size > 0 ) {
                                    listOfAttachments.forEach {
                                        attachmentListOneString.append(it.name + " ")
                                    }
                                }
                                // The action handler below passes item.id, the appointment's
                                // server id, to the repo.
                                miList.add(AppointmentItem(
                                    type = BaseItem.TYPE_APPOINTMENT,
                                    internalId = it.internalId,
                                    id = it.id,
                                    reason = it.naslov,
                                    doctor = "${it.ime_lekara} - ${(it.specijalizacija ?: "")}",
                                    date = "${it.datumvreme?.let { it1 -> it1.toOnlyDate() }}  ${it.datumvreme?.let { it1 -> it1.toOnlyTime() }}",
                                    time = it.datumvreme?.let { it1 -> it1.toOnlyTime() },
                                    month = it.datumvreme?.let { it1 -> it1.getMonth(requireContext())?.substring(0,3)?.uppercase(Locale.getDefault()) },
                                    day = it.datumvreme?.let { it1 -> it1.getDayNumber() },
                                    note = it.napomena,
                                    locationName = it.institucija,
                                    locationAddress = it.adresa_institucije,
                                    attachments = attachmentListOneString.toString()
                                ))
                            }
                        }
                    }
                }
                // The list is empty only when no profile had any active appointment.
                if (miList.size == 0) {
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_d)
                    // These bounds draw the icon at 66 by 66 pixels, offset by 4 from the origin.
                    drawable?.setBounds(4, 4, 70, 70)
                    val span = ImageSpan(drawable!!)
                    // The bold heading ends with a blank line, which separates it from the gray
                    // hint below.
                    val labelString1 = getString(R.string.appointments_schedule_first_appointment) + "\n\n"
                    val finalTitle = SpannableStringBuilder()
                    val boldSpan1 = StyleSpan(Typeface.BOLD)
                    val boldStart1 = finalTitle.length
                    finalTitle.append(labelString1)
                    finalTitle.setSpan(boldSpan1, boldStart1, finalTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    // Apply gray color
                    val grayColor1 = Color.parseColor("#a3a3a3")
                    val grayColorSpan1 = ForegroundColorSpan(grayColor1)
                    val finalTitle1 = SpannableStringBuilder()
                    // The resource must contain the "||" separator. Index 1 would throw without
                    // it. The two parts are joined with no separator, and the icon is placed at
                    // the end of the first part.
                    val buttonLabel = getString(R.string.therapy_overview_tap_on_button_labe).split("||")
                    finalTitle1.append(buttonLabel[0])
                    finalTitle1.append(buttonLabel[1])
                    finalTitle1.setSpan(
                        grayColorSpan1,
                        0,
                        finalTitle1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // the icon replaces the last character of the first part
                    finalTitle1.setSpan(
                        span,
                        buttonLabel[0].length - 1,
                        buttonLabel[0].length,
                        0
                    )
                    // The gray hint with its icon follows the bold heading in one text.
                    finalTitle.append(finalTitle1)
                    binding.txtNoTherapies.text = finalTitle


                    binding.txtNoTherapies.visibility = View.VISIBLE
                } else {
                    binding.txtNoTherapies.visibility = View.GONE
                }

                // Publishes the new list to the field only once it is complete.
                this@ActiveAppointmentsFragment.miList = miList
                listAdapter = ListIndicatorsAdapter(miList)
                listAdapter?.actionHandler = (object : ActionHandler {
                    override fun onAction(item: BaseItem, action: Action) {
                        // Only appointment rows react. Profile headers fall through and do
                        // nothing.
                        if(item is AppointmentItem) {
                            when (action) {
                                Action.CLICK -> {
                                    // A missing id is passed to the repo as -1.
                                    appointmentsRepo?.getOptions(item.id ?: -1)
                                }

                                Action.EDIT -> {
                                    // Unlike the other actions, EDIT uses !!, so an item without
                                    // an id throws here.
                                    appointmentsRepo?.openInfo(item.id!!)
                                }

                                Action.RESCHEDULE -> {
                                    appointmentsRepo?.onRescheduleSelected(item.id ?: -1)
                                }

                                Action.REFRESH -> {
                                    // The REFRESH action asks the repo to duplicate the
                                    // appointment.
                                    appointmentsRepo?.duplicate(item.id ?: -1)
                                }

                                Action.CANCEL -> {
                                    appointmentsRepo?.cancel(item.id ?: -1)
                                }

                                else -> {}
                            }
                        }
                    }
                })
                // Set last, on Main, after the empty-state text has been decided.
                binding.rec.adapter = listAdapter
            }
        }
    }

    override fun appointmentOptions(pg: Pregled) {
        // Uses !!, so it needs onViewCreated to have created the repo.
        showAppointmentOptions(appointmentsRepo!!, pg)
    }

    override fun selectProfileForAppointment() {
        appointmentsRepo?.let {
            showProfilePickerForAppointment(it)
        }
    }

    /**
     * Despite the name, this opens the time picker helper for the appointment.
     */
    override fun showDatePicker(pg: Pregled) {
        if (pg != null) {
            appointmentsRepo?.let {
                showTimePickerForAppointment(
                    pg,
                    it
                )
            }
        }
    }

    override fun askToCancel(pg: Pregled) {
        appointmentsRepo?.let {
            askToCancelAppointment(pg, it)
        }
    }

    override fun showAppointment(pg: Pregled) {
        // An appointment without an id opens with -1.
        openAppointmentView(pg.id ?: -1)
    }

    override fun removeLoading() {
        // Hides the progress bar shown by showLoading.
        binding.pb.visibility = View.GONE
    }

    override fun showLoading() {
        binding.pb.visibility = View.VISIBLE
    }

    override fun canAddAttachment(pregled: Pregled?) {
        // Opens the appointment view in duplicate mode, using -1 when the appointment or its id is
        // null.
        openAppointmentViewToDuplicate(pregled?.id ?: -1)
    }

    override fun limitReached() {
        // Shown when the repo reports that a limit has been reached.
        showUpgradeMessage()
    }
}
