/*
 * Shows one day's events (medication doses, appointments and measurements) in a list, and turns
 * taps on them into editor screens or action sheets. The date comes from the "time" argument, or
 * today if it is absent. onViewCreated builds the refill, appointments, therapy and calendar
 * repos, gives each the fragment's lifecycleScope, and registers the fragment as the view they
 * call back. collectDataAndPresent asks CalendarRepo for the day; its callback either installs a
 * new adapter or shows an empty-state hint. onResume, appointment changes, postpones and completed
 * updates all call collectDataAndPresent again. Appointment reminders are AlarmManager broadcasts
 * whose request codes are Alarm row ids, so they are cancelled by those same ids.
 */
package com.calletia.healthly.home.calendar

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.repository.appointments.AppointmentsRepo
import com.calletia.data.repository.appointments.IAppointmentsView
import com.calletia.data.repository.refill.IRefillView
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.device.scheduling.Scheduler
import com.calletia.domain.models.Alarm
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.EventsBinding
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.measurement.AddMeasurementActivity
import com.calletia.healthly.home.therapy.EditTherapyActivity
import com.calletia.healthly.home.therapy.RefilledFillTherapyActivity
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.home.therapy.TherapyRepo
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.home.therapy.overview.ITherapyView
import com.calletia.healthly.home.therapy.qmr.EditQuickMedicationActivity
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.system.scheduling.AlarmReceiver
import com.calletia.healthly.utils.toFlot
import java.util.Date

/**
 * The fragment implements three view interfaces, so the therapy, refill and appointment repos
 * report results through the overrides below. selectedTherapyItem carries state from
 * takeMedication to onUpdateCompleted.
 */
class CalendarFragment : BaseFragment(), ITherapyView, IRefillView, IAppointmentsView {

    companion object {
        /**
         * The millis stored under "time" are read back in onCreate, and become the day that
         * collectDataAndPresent fetches.
         */
        fun newInstance(time:Long):CalendarFragment {
            val fragment = CalendarFragment()
            val b = Bundle()
            b.putLong("time", time)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * A new adapter is created on each non-empty fetch. An empty fetch detaches it from the
     * RecyclerView.
     */
    private var listAdapter: ListIndicatorsAdapter?=null
    var appointmentsRepo: AppointmentsRepo? = null
    override fun bindDataForRec(upcoming: List<BaseItem>) {
    }

    /**
     * The safe cast makes this a no-op when the fragment is detached or hosted by an activity that
     * is not a BaseActivity.
     */
    override fun onError(msg: String) {
        (activity as? BaseActivity)?.showError(msg)
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EventsBinding
    var calendarRepo: CalendarRepo? = null
    var refillRepo: RefillRepo? = null
    protected var therapyRepo: TherapyRepo? = null
    /**
     * Set only by takeMedication and read by onUpdateCompleted when the action is 1.
     */
    private var selectedTherapyItem: TherapyItem? = null
    private var selectedCalendarItem: EventCalendarItem? = null
    /**
     * Null means "today": collectDataAndPresent then substitutes the current Date.
     */
    var time:Date?=null

    /**
     * The distance scales with screen density. For example, a density of 2.0 gives 2.0 × 8000 =
     * 16000. If the fragment has no view yet, the safe call does nothing.
     */
    private fun changeCameraDistance() {
        val distance = 8000
        val scale = resources.displayMetrics.density * distance
        view?.cameraDistance = scale
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =  EventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check leaves time null when no argument was passed, so the !! on getLong
        // only runs when a value is present.
        if(arguments?.containsKey("time")==true){
            time = Date(arguments?.getLong("time")!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeCameraDistance()
        // Registers this fragment as the refill view, so the refill callbacks (onMedicatonLow,
        // onRefilled, onErrorRefilling) can reach it.
        refillRepo = RefillRepo().apply { refillView = this@CalendarFragment }
        // The first callback receives an appointment id and its time in epoch millis. It cancels
        // that appointment's pending reminders, saves and schedules new reminders, then reloads
        // the day.
        appointmentsRepo = AppointmentsRepo( { appIdForDeleting,
                                               dateLong ->
            val scheduler = Scheduler(App.Instance)
            // 1000 is passed as the KEY_REQUEST_CODE extra and as the Alarm type. The PendingIntent
            // request code is the Alarm row id, both when cancelling and when scheduling.
            val reqCodeN = 1000
            HPRINT("Scheduler cancelAlarm ${AlarmReceiver::class.java}")
            var alarmIntent: Intent? = null
            alarmIntent = Intent(scheduler.context, AlarmReceiver::class.java)
            val REQUEST_CODE = reqCodeN
            alarmIntent.putExtra("KEY_REQUEST_CODE", REQUEST_CODE)
            alarmIntent.putExtra("KEY_ID", appIdForDeleting)
            val alarmManager =
                scheduler.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Cancel matches an alarm by request code, receiver class and flags, not by extras, so
            // each reminder stored for this appointment is removed by its Alarm row id.
            db?.alarmDao?.getAllKlas()?.filter { it.dbId == appIdForDeleting && it.type == reqCodeN }?.forEach {
                // The request code is the stored Alarm row id. The !! throws NullPointerException
                // for a row whose id is null.
                val pendingIntent = PendingIntent.getBroadcast(
                    scheduler.context, it.id!!,
                    alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                )
                alarmManager.cancel(pendingIntent)
            }

            //reschedule reminders a day and an hour before the appointment
            run {

                // The offsets are 86,400,000 ms and 3,600,000 ms. For an appointment tomorrow at
                // 10:00, the reminders fall at 10:00 today and 9:00 tomorrow.
                val dayBeforeAppointment = Date(dateLong - DateUtils.DAY_IN_MILLIS)
                val hourBeforeAppointment = Date(dateLong - DateUtils.HOUR_IN_MILLIS)
                // Only reminders still in the future are saved and scheduled. For an appointment 5
                // hours away, only the hour-before reminder is kept. For one 30 minutes away,
                // neither is.
                if (dayBeforeAppointment.after(Date())){
                    //save the reminder to db and schedule it
                    val reqCode =
                        db?.alarmDao?.insert(
                            Alarm(
                                datumvreme = dayBeforeAppointment,
                                dbId = appIdForDeleting,
                                type = reqCodeN
                            )
                        )!!
                            .toInt()
                    // The same type and id as the stored Alarm are passed, so a later filter on
                    // dbId and type finds this reminder again.
                    scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                        dayBeforeAppointment,
                        requestCode = reqCode,
                        type = reqCodeN, id = appIdForDeleting
                    )
                }

                if(hourBeforeAppointment.after(Date())){

                    val reqCode =
                        db?.alarmDao?.insert(
                            Alarm(
                                datumvreme = hourBeforeAppointment,
                                dbId = appIdForDeleting,
                                type = reqCodeN
                            )
                        )!!
                            .toInt()
                    scheduler.scheduleRepeatingAlarm<AlarmReceiver>(
                        hourBeforeAppointment,
                        requestCode = reqCode,
                        type = reqCodeN, id = appIdForDeleting
                    )
                }
            }

            // Reloads the list after rescheduling, so the changed appointment shows up in the day
            // view.
            collectDataAndPresent()
        }, onCancelRequest = {
            //cancel local notifications

            val scheduler = Scheduler(App.Instance)
            val reqCodeN = 1000
            HPRINT("Scheduler cancelAlarm ${AlarmReceiver::class.java}")

            var alarmIntent: Intent? = null
            alarmIntent = Intent(scheduler.context, AlarmReceiver::class.java)
            val REQUEST_CODE = reqCodeN
            alarmIntent.putExtra("KEY_REQUEST_CODE", REQUEST_CODE)
            alarmIntent.putExtra("KEY_ID", it)
            val alarmManager =
                scheduler.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The argument is the cancelled appointment's id. Its reminders are cancelled by their
            // Alarm row ids, the request codes they were scheduled with.
            db?.alarmDao?.getAllKlas()?.filter { alarm -> alarm.dbId == it && alarm.type == reqCodeN }?.forEach { alarm ->
                val pendingIntent = PendingIntent.getBroadcast(
                    scheduler.context, alarm.id!!,
                    alarmIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
                )
                // Runs once for each stored reminder of the cancelled appointment. Afterwards an
                // error-style message is shown and the day is reloaded.
                alarmManager.cancel(pendingIntent)
            }

            (activity as BaseActivity).showError(getString(R.string.new_appointment_canceled_appointment))
            collectDataAndPresent()

        }, showError = { (activity as BaseActivity).showError(it) } ).apply { scope = lifecycleScope }

        // The appointment view is attached after construction. Its callbacks (appointmentOptions,
        // askToCancel and the rest) are handled further down.
        appointmentsRepo?.setAppointmentsView(this)
        // TherapyRepo gets the fragment's lifecycleScope as its scope. Its results come back
        // through the ITherapyView overrides once setTherapyView runs.
        therapyRepo = TherapyRepo(requireContext()).apply { scope = lifecycleScope }
        val rec = binding.rec
        // The layout manager is set once here. Adapters are swapped per fetch in the callback
        // below.
        rec.setLayoutManager(LinearLayoutManager(context))
        therapyRepo?.setTherapyView(this)
        // The callback receives the day's items and their count. Only the count decides between
        // the list and the empty-state branch.
        val repo = CalendarRepo(
            onDataForDateFetched = { upcoming, nOfUpcoming ->
                if(nOfUpcoming>0){
                    // The items are copied into a mutable list, so the adapter owns its own list
                    // rather than the repo's.
                    listAdapter = ListIndicatorsAdapter(upcoming.toMutableList())
                    listAdapter?.actionHandler = object :ActionHandler{
                        override fun onAction(item: BaseItem, action: Action) {
                            // Dispatch is by item type. Calendar items react only to CLICK, while
                            // appointment and measurement items react to any action.
                            if( item is EventCalendarItem){
                                if(action==Action.CLICK){
                                    // quick medication entries open their own editor
                                    if(item.therapyStatus==11){
                                        val intent = Intent(context, EditQuickMedicationActivity::class.java)
                                        intent.putExtra("therapyId", item.therapyId)
                                        startActivity(intent)
                                    }else{
                                        openActionOptions(item)
                                    }
                                }
                            }else if( item is EventAppointmentItem){
                                // A missing appointment id is sent as -1.
                                appointmentsRepo?.getOptions(item.id?:-1)
                            }else if( item is EventMeasurementItem){
                                // Opens the measurement screen in edit mode, passing the
                                // indicator's identity, icon, name, unit, value and both hints as
                                // extras.
                                val intent =
                                    Intent(ctx, AddMeasurementActivity::class.java)
                                intent.putExtra("edit", true)
                                intent.putExtra("indicatorId", item.indicatorId)
                                intent.putExtra("indicatorIcon", item.medIcon)
                                intent.putExtra("indicatorName", item.indicator)
                                intent.putExtra("indicatorJedMere", item.jedMer)
                                intent.putExtra("measurement", item.merenje)
                                intent.putExtra("hint1", item.hint1)
                                intent.putExtra("hint2", item.hint2)
                                startActivity(intent)
                            }
                        }

                    }
                    // txtNoEvents is hidden here; the empty branch clears the list and shows it
                    // again.
                    binding?.rec?.adapter = listAdapter
                    binding?.txtNoEvents?.visibility = View.GONE
                }else{
                    // Detaching the adapter clears any rows left from an earlier non-empty fetch.
                    binding.rec.adapter = null
                    binding.txtNoEvents.visibility = View.VISIBLE
                    val icon = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_d
                    )

                    // The bounds from 4 to 70 give a 66 × 66 pixel icon, offset 4 pixels from the
                    // span's origin.
                    icon?.setBounds(4, 4, 70, 70)
                    // The !! throws if the drawable cannot be loaded.
                    val imageSpan = ImageSpan(icon!!)

                    val emptyNotesBuilder = SpannableStringBuilder()
                    // The title is followed by a blank line, so the hint starts two lines below
                    // it.
                    var p = getString(R.string.calendar_empty) + "\n\n"
                    val bolderSpan = StyleSpan(Typeface.BOLD)
                    val txtStyle = emptyNotesBuilder.length
                    emptyNotesBuilder.append(p)
                    // The span starts at the builder's length before appending, which is 0 here,
                    // so the whole title plus both newlines is bold.
                    emptyNotesBuilder.setSpan(bolderSpan, txtStyle, emptyNotesBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    val colorS = Color.parseColor("#a3a3a3")
                    val spo = ForegroundColorSpan(colorS)

                    // The hint string is expected to contain "||" as a separator between the part
                    // ending in the icon and the rest.
                    p = getString(R.string.therapy_overview_tap_on_button_labe)

                    val sb = SpannableStringBuilder()
                    // Without a "||" in the string, spl has one element and spl[1] throws
                    // IndexOutOfBoundsException. For example, "Tap X|| to add" gives "Tap X" and "
                    // to add", and the X is drawn as the icon.
                    val spl = p.split("||")
                    sb.append(spl[0])
                    sb.append(spl[1])
                    // The gray colour covers the whole hint, both halves, but not the bold title.
                    sb.setSpan(spo, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // the icon replaces the last character of the first part
                    sb.setSpan(imageSpan, spl[0].length-1, spl[0].length, 0)
                    // The final text is the bold title, then the gray hint with its inline icon.
                    binding.txtNoEvents?.text = emptyNotesBuilder.append(sb)

                }
            }
        )
        // calendarRepo is assigned last. Until then, collectDataAndPresent's safe call fetches
        // nothing.
        repo.scope = lifecycleScope
        calendarRepo = repo
    }

    /**
     * Maps the main profile's jezik value to a language code: 1 gives "eng", 2 gives "esp" and 3
     * gives "srb". A missing profile or any other value also gives "eng".
     */
    fun currentLang(): String {
        val p = (baseActivity)?.getMainProfile()
        return if (p?.jezik == 1) {
            "eng"
        } else if (p?.jezik == 2) {
            "esp"
        } else if (p?.jezik == 3) {
            "srb"
        } else{
            "eng"
        }
    }
    fun collectDataAndPresent(){
        // A null time fetches today. requireContext throws IllegalStateException if the fragment
        // is detached.
        calendarRepo?.fetchDataForDate(time?:Date(), currentLang(),unit,requireContext())
    }

    /**
     * Refetches on every resume, so edits made in the screens started from this fragment appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        collectDataAndPresent()
    }

    /**
     * The options depend on the item's state. A missed item gets six options, an archived item
     * gets only info, and any other item gets take, forward, skip and info. missed is checked
     * first, so a missed archived item still gets all six.
     */
    fun openActionOptions(item: EventCalendarItem) {
        val dialog = SourceSelectorBottomSheet<CurrentTherapyFragment.PickerOptions>()

        if(item.missed==true){
            dialog.items = (listOf(
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_take_u), R.drawable.check_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_forward_u), R.drawable.forward_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_postpone_u), R.drawable.postpone_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_skip_u), R.drawable.reschedule_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_therapy_info_u), R.drawable.info_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_archive_u), R.drawable.archive_20dp),
            ))
        }else if(item.archived==true){
            dialog.items = (listOf(
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_therapy_info_u), R.drawable.info_20dp),
            ))
        }else {
            dialog.items = (listOf(
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_take_u), R.drawable.check_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_forward_u), R.drawable.forward_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_skip_u), R.drawable.reschedule_20dp),
                CurrentTherapyFragment.PickerOptions(getString(R.string.therapy_options_therapy_info_u), R.drawable.info_20dp),
            ))
        }
        // The sheet title is the medication name. The !! throws if that name is null.
        dialog.title = item.medication?.naziv!!
        // The selection is matched by comparing its title with the string resources, so each
        // option's label must differ from every other one.
        dialog.lst = (object : BaseMenuAdapter.ClickListener<CurrentTherapyFragment.PickerOptions> {
            override fun onClick(sourceDC: CurrentTherapyFragment.PickerOptions) {
                if(sourceDC.title==getString(R.string.therapy_options_postpone_u)){
                    postponeTherapy(item.calendarId,therapyRepo!!)
                }else if(sourceDC.title==getString(R.string.therapy_options_forward_u)){
                    sendSMS(item.thi(),therapyRepo!!)
                }else if(sourceDC.title==getString(R.string.therapy_options_skip_u)){
                    skipTherapy(item.thi(),therapyRepo!!)
                }else if(sourceDC.title==getString(R.string.therapy_options_take_u)){
                    takeTherapy(item.thi())
                }else if(sourceDC.title==getString(R.string.therapy_options_therapy_info_u)){
                    // context!! throws if the fragment is detached when the option is picked.
                    val intent = Intent(context!!, EditTherapyActivity::class.java)
                    intent.putExtra("therapyId",item.therapyId)
                    startActivity(intent)
                }else if(sourceDC.title==getString(R.string.therapy_actions_change_dosage_u_label)){
                    changeDosage(item)
                }else if(sourceDC.title==getString(R.string.therapy_options_archive_u)){
                    // Archiving runs only if therapyRepo exists. A null medication name is passed
                    // as an empty string.
                    therapyRepo?.let {
                        archiveTherapy(item.therapyId,item.medication.naziv?:"",it)
                    }
                }
            }

            override fun onDismissCalled(haveSelection: Boolean) {

            }
        })
        dialog.show(childFragmentManager,"e")
    }

    /**
     * The dosage text the user enters is converted with toFlot, and the calendar entry is updated
     * with action 1 and a true flag. blockUI and unblockUI bracket the call.
     */
    fun changeDosage(ti:EventCalendarItem) {
        val dialog: EditableBottomSheet = EditableBottomSheet.newInstance(
            EditableBottomSheet.TAG_THERAPY_APPLY_DOSE, PickerBottomSheet.changeDosageTextConfig(requireContext())
        )
        dialog.inputListener = (object : EditableBottomSheet.BottomInputListener{
            override fun onDataEntered(tag: Int, input: String) {
                blockUI()
                therapyRepo?.updateCalendar(context!!, ti.thi(), 1, input.toFlot(), true)
                unblockUI()
            }

            override fun onCanceled(tag: Int) {

            }

            override fun onBack(tag: Int) {

            }

        })
        dialog.show(childFragmentManager, "")

    }

    /**
     * The item is stored first, so onUpdateCompleted can build the refill request from it. The !!
     * on amount throws if the item has no amount.
     */
    fun takeMedication(ti:TherapyItem) {
        selectedTherapyItem = ti
        blockUI()
        therapyRepo?.updateCalendar(requireContext(), ti, 1, ti.amount!!, false)
        unblockUI()
    }

    /**
     * Taking a dose goes through showTakeTherapyDialog rather than updating the calendar directly.
     */
    fun takeTherapy(ti: TherapyItem) {
        showTakeTherapyDialog(ti)
    }

    /**
     * After archiving, the host MainActivity's bottom navigation switches to R.id.blog. The cast
     * throws if the host is a different activity.
     */
    override fun onTherapyArchived(therapyId: Int) {
        (baseActivity as MainActivity).binding.bottomNavigation.selectedItemId = R.id.blog
    }

    /**
     * A postponed dose changes the day's schedule, so the list is fetched again.
     */
    override fun onTherapyPostponed(therapyId: Int) {
        collectDataAndPresent()
    }

    /**
     * Choosing YES opens the refill screen with the therapy's span in whole days. For example, a
     * first and last schedule 10 days and 6 hours apart give a duration of 10, because Long
     * division truncates. The !! throws if either schedule is missing.
     */
    override fun onTherapyOver(therapyId: Int) {
        showOptionsDialog(
            getString(R.string.therapy_overview_therapy_over_title),
            getString(R.string.therapy_overview_therapy_over_description),
            getString(R.string.no),
            getString(R.string.yes),
            DialogTag.TAG_THERAPY_PROLONGED, object : DialogPostDismissHandler{
                override fun <T> onDismission(
                    option: OptionsSelection,
                    tag: DialogTag,
                    result: T
                ) {
                    if(option == OptionsSelection.YES){
                        val lastD = db?.kalendarDao?.getLastSchedule(therapyId)?.datumvreme

                        val firstD = db?.kalendarDao?.getFirstSchedule(therapyId)?.datumvreme

                        val intent = Intent(ctx, RefilledFillTherapyActivity::class.java)
                        intent.putExtra("therapyId", therapyId)
                        intent.putExtra("duration", ((lastD!!.time - firstD!!.time) / DateUtils.DAY_IN_MILLIS))
                        ctx?.startActivity(intent)
                    }
                }
            })
    }

    /**
     * Always reloads the day. For action 1 it also sends a medication-amount update built from
     * selectedTherapyItem, with 2 as the final argument. The !! calls require that item and its
     * profile id, therapyId, date and amount to be present.
     */
    override fun onUpdateCompleted(action: Int) {
        collectDataAndPresent()
        if (action == 1) {
            val dc = MedicationDC()
            dc.NAZIV = selectedTherapyItem?.medicationName
            dc.ID = selectedTherapyItem?.medicationId
            dc.KOLICINA_KUTIJA = selectedTherapyItem?.medQuantity
            refillRepo?.updateMedicationAmount(
                requireContext(),
                selectedTherapyItem?.profile?.id!!,
                selectedTherapyItem?.therapyId!!,
                selectedTherapyItem?.date!!,
                selectedTherapyItem?.amount!!, dc, 2
            )
        }
    }

    /**
     * Forwards the low-stock notice to the refill dialog for the named medication and profile.
     */
    override fun onMedicatonLow(medicationName: String, profileId: Int) {
        showRefillDialog(medicationName,profileId)
    }

    /**
     * The !! assumes appointmentsRepo was built in onViewCreated before the repo calls back.
     */
    override fun appointmentOptions(pg: Pregled) {
        showAppointmentOptions(appointmentsRepo!!,pg)
    }

    override fun showProgress(show: Boolean) {
    }

    /**
     * Each of these appointment callbacks delegates to a base-class helper, and does nothing if
     * appointmentsRepo is null.
     */
    override fun selectProfileForAppointment() {
        appointmentsRepo?.let { showProfilePickerForAppointment(it) }
    }

    override fun showDatePicker(pg: Pregled) {
        appointmentsRepo?.let { showTimePickerForAppointment(pg, it) }
    }

    override fun askToCancel(pg: Pregled) {
        if(appointmentsRepo!= null)appointmentsRepo?.let { askToCancelAppointment(pg, it) }
    }

    override fun showLoading() {
    }

    override fun removeLoading() {
    }

    /**
     * An appointment without an id is opened as -1.
     */
    override fun showAppointment(pg: Pregled) {
        openAppointmentView(pg.id?:-1)
    }

    /**
     * Opens the appointment view for duplication using the given appointment's id, or -1 when the
     * appointment or its id is null.
     */
    override fun canAddAttachment(pregled: Pregled?) {
        openAppointmentViewToDuplicate(pregled?.id?:-1)
    }

    /**
     * Reached when the appointments repo reports a limit, and answered with the upgrade message.
     */
    override fun limitReached() {
        showUpgradeMessage()
    }

    override fun onErrorRefilling() {
    }

    override fun onRefilled() {
    }
}
