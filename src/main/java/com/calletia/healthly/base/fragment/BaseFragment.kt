/*
 * Gives app screens a shared base that passes loading screens, UI blocking and info or options
 * dialogs on to the hosting BaseActivity. It also reads the active user from the Room database and
 * builds dialogs and bottom sheets for appointment and therapy actions. Confirming one of those
 * hands the choice to the AppointmentsRepo or TherapyRepo passed in. onAttach must run before
 * anything else, because it fills ctx, baseActivity, isDarkMode and db. Members that use
 * baseActivity with !!, or cast the host to MainActivity, throw when the fragment sits in any
 * other activity.
 */
package com.calletia.healthly.base.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.repository.appointments.AppointmentsRepo
import com.calletia.data.room.Database
import com.calletia.domain.models.ContactType
import com.calletia.domain.models.Pregled
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.OptionsDialog
import com.calletia.healthly.base.ui_components.bottom_input.BottomInputDC
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.LoadingSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.home.MainActivity
import com.calletia.healthly.home.appointments.KEY_APPOINTMENT
import com.calletia.healthly.home.appointments.EditAppointmentActivity
import com.calletia.healthly.home.profile.ProfileAdapter
import com.calletia.healthly.home.profile.ProfilePickerForTherapy
import com.calletia.healthly.home.profile.ProfileSelectionFragmentDialog
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.home.therapy.TherapyRepo
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment.PickerOptions
import com.calletia.healthly.home.therapy.overview.TakeDialog
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.isDarkThemeOn
import com.calletia.healthly.utils.sendSms
import com.calletia.healthly.utils.PrefsHelper
import java.util.Date

/**
 * Also acts as its own ProfileAdapter.ProfileChange listener, so openProfileSelection can route a
 * picked profile back into profileChanged.
 */
abstract class BaseFragment : Fragment(),
    ProfileAdapter.ProfileChange {
    /**
     * Set only in onAttach, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctx: Context
    private var ls //current loading sheet
            : LoadingSheet? = null
    /**
     * Seeded from the global theme flag at attach and updated in onHiddenChanged, so a later theme
     * switch can be detected by comparison.
     */
    protected var isDarkMode = false
    /**
     * Stays null when the host is not a BaseActivity; the ?. wrappers below then do nothing, while
     * the !! getters throw.
     */
    var baseActivity: BaseActivity? = null
        private set
    var db: Database? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        if (ctx is BaseActivity) {
            baseActivity = ctx as BaseActivity
        }
        // The flag is reset to false both here and in onDetach, so a fragment that changes it
        // elsewhere cannot leave it set after it goes away.
        if (activity is MainActivity) {
            (activity as MainActivity).handleBackPess = false
        }
        isDarkMode = com.calletia.domain.utils.Theme.isDarkTheme
        // May be null; appointment lookups and the refill profile lookup then silently produce
        // null results.
        db = Database.getInstance(context)
    }

    /**
     * Does nothing without a BaseActivity host; unblockUI must follow to undo it.
     */
    fun blockUI() {
        baseActivity?.blockUI()
    }

    fun unblockUI(){
        baseActivity?.unblockUI()
    }

    val mainProfile: Profile?
        get() = baseActivity?.getMainProfile()
    /**
     * Looks up the stored active nickname, queries users by that name and returns the first row's
     * id, or -1 when the database is missing or no row matches. A matching first row with a null
     * id throws.
     */
    val korisnikId: Int
        get() {
            val nick = PrefsHelper.getString(PrefsHelper.KeysSet.ACTIVE_USER_NICK)
            // Uses the application instance rather than this fragment's context for the database
            // lookup.
            val db = Database.getInstance(App.Instance)
            val userData = db?.korisniciDao?.getByName(nick)
            if (userData != null && userData.size > 0) {
                val id = userData[0].id_korisnika!!
                return id
            }
            return -1
        }

    fun isUserDoctor(): Boolean {
        // Without a BaseActivity host the answer is false.
        val userProfile = baseActivity?.isUserDoctor()
        return userProfile ?: false
    }

    override fun onDetach() {
        super.onDetach()
        if (activity is MainActivity) {
            (activity as MainActivity).handleBackPess = false
        }
    }

    /**
     * Runs when a hidden fragment is shown again. It first reapplies the currently selected
     * profile and then checks whether the theme changed while the fragment was hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // A NullPointerException from the profile refresh is printed and ignored, so the theme
            // check below still runs.
            try {
                val p = SystemData.selectedProfile
                if (p != null)
                    profileChanged(p)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        //UI change
        if (!hidden) {
            // The stored mode 3 means dark, 1 follows the system setting, and 2 (the default) or
            // any other value means light. For example, mode 1 on a device in dark mode gives
            // true; if isDarkMode was false, the fragment is refreshed and isDarkMode becomes
            // true.
            val currentTheme = PrefsHelper.getInt(PrefsHelper.KeysSet.THEME_MODE, 2)
            var isDarkTheme = currentTheme == 3

            if (currentTheme == 1) {
                isDarkTheme = requireContext().isDarkThemeOn()
            }
            if (currentTheme == 2) isDarkTheme = false
            // The refresh happens only when the computed theme differs from the last known one,
            // and it needs a MainActivity host or the cast throws.
            if (isDarkMode !== isDarkTheme) {
                (activity as MainActivity?)!!.refreshSettingsFragment(this)
                isDarkMode = isDarkTheme
            }
        }
    }

    /**
     * Because this fragment is the listener, a selection in the dialog ends in profileChanged
     * below.
     */
    fun openProfileSelection() {
        val psfd = ProfileSelectionFragmentDialog()
        psfd.profileChangedListener = this
        psfd.show(this.childFragmentManager, "psfd")
    }

    /**
     * Asks MainActivity to refresh this fragment; any other host context fails the cast.
     */
    override fun profileChanged(p: Profile) {
        (context as MainActivity).refreshSettingsFragment(this)
    }


    fun showLoadingScreen(title: String) {
        baseActivity?.showLoadingScreen(title)
    }

    fun updateLoadingScreen(update: String) {
        baseActivity?.updateLoadingScreen(update)
    }

    fun showInfoDialog(title: String, subtitle: String, okButtonText: String) {
        baseActivity?.showInfoDialog(title, subtitle, okButtonText)
    }

    fun showOptionsDialog(
        title: String, subtitle: String, cancelButton: String, okButtonText: String,
        tag: DialogTag, dialogPostDismissHandler: DialogPostDismissHandler
    ) {
        baseActivity?.showOptionsDialog(title, subtitle, cancelButton, okButtonText, tag, dialogPostDismissHandler)
    }

    //battery optimizaiton
    val isBatteryOptimized: Boolean
        get() = baseActivity!!.isBatteryOptimizationTurnedOn()

    /**
     * Opens the system screen that asks to exempt this package from battery optimization. The
     * result returns to this fragment with the request code taken from the BaseActivity.
     */
    fun askBatteryOptimization() {
        val intent = Intent()
        val packageName = requireContext().getPackageName()
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        intent.data = Uri.parse("package:$packageName")
        val requeskCode = baseActivity!!.BATTERY_OPTIMIZATION_REQUEST
        startActivityForResult(intent, requeskCode)
    }

    fun showUpgradeMessage() {
        baseActivity?.showUpgradeMessage()
    }

    val unit: Int
        get() = baseActivity!!.getUnit()

    /**
     * Loads the first appointment with that id and opens the editor with it. An empty result
     * throws IndexOutOfBoundsException, and a null database opens the editor with no appointment
     * extra.
     */
    fun openAppointmentView(appointmentId: Int) {
        val i = Intent(context, EditAppointmentActivity::class.java)
        val pg =
            db?.pregledDao?.getAllAppointmentById(appointmentId)?.get(0)
        if (pg != null) {
            i.putExtra(KEY_APPOINTMENT, pg)
        }
        startActivity(i)
    }

    /**
     * Uses the same lookup as openAppointmentView but clears the date on the loaded copy. It then
     * passes the copy under "KEY_REFRESH" instead of KEY_APPOINTMENT, so the editor starts from
     * the appointment without its time.
     */
    fun openAppointmentViewToDuplicate(appointmentId: Int) {
        val i = Intent(context, EditAppointmentActivity::class.java)
        val pg =
            db?.pregledDao?.getAllAppointmentById(appointmentId)?.get(0)
        pg?.datumvreme = null
        if (pg != null) {
            i.putExtra("KEY_REFRESH", pg)
        }
        startActivity(i)
    }

    /**
     * Fills the description format with the title, the date and time, and "hospital, address",
     * using "-" for a missing hospital or address. Only a YES on the TAG_APPOINTMENT_DATE dialog
     * calls cancelAppointment, which takes no id, so the repo must already know the target.
     */
    fun askToCancelAppointment(pg: Pregled, appointmentsRepo: AppointmentsRepo) {
        val title = getString(R.string.appoitnements_cancel_appointment)
        var st = getString(R.string.appointments_cancel_appointment_description)
        val hospital = if (pg.institucija == null) "-" else pg.institucija
        val address = if (pg.adresa_institucije == null) "-" else pg.adresa_institucije
        st = String.format(st, pg.naslov, "${pg.datumvreme?.toOnlyDate()} ${pg.datumvreme?.toOnlyTime()}", "$hospital, $address")
        val optionsDialog = OptionsDialog.newInstance(title, st, DialogTag.TAG_APPOINTMENT_DATE)
        optionsDialog.dialogPostDismissHandler = object : DialogPostDismissHandler {
            override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                if (tag === DialogTag.TAG_APPOINTMENT_DATE && option === OptionsSelection.YES) {
                    appointmentsRepo.cancelAppointment()
                }
            }
        }
        optionsDialog.show(childFragmentManager, "")
    }


    /**
     * The dialog starts from the appointment's time, or from now when it has none. The listener's
     * tag and input strings go unchanged to reschedule; back and cancel do nothing.
     */
    fun showTimePickerForAppointment(pg: Pregled, appointmentsRepo: AppointmentsRepo) {
        val currentTime = pg.datumvreme ?: Date()
        val dc = BottomInputDC(
            titleText = getString(R.string.appointments_reschedule),
            cancelText = getString(R.string.back),
            actionText = getString(R.string.done),
            hintText = "",
            subtitleText = String.format(getString(R.string.appointments_set_new_time_for_appointment), pg.naslov, pg.institucija + ", " + pg.adresa_institucije)
        )

        baseActivity?.callDateTimeSelection(
            bottomInputDC = dc,
            tag = currentTime,
            object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(tag: String, input: String) {
                    appointmentsRepo.reschedule(requireContext(), tag, input)
                }

                override fun onBackClicked() {}

                override fun onCanceled() {}

            }
        )
    }

    /**
     * The profile picked in the dialog is passed straight to duplicateTherapyForProfile; the title
     * comes through the "KeyTitle" argument.
     */
    fun showProfilePickerForAppointment(appointmentsRepo: AppointmentsRepo) {
        val psft = ProfilePickerForTherapy()
        val bundle = Bundle()
        bundle.putString(
            "KeyTitle",
            getString(R.string.create_appointment_for_whom_you_are_creating_therapy_label)
        )
        psft.arguments = bundle
        psft.profileChangedListener = object : ProfileAdapter.ProfileChange {
            override fun profileChanged(p: Profile) {
                appointmentsRepo.duplicateTherapyForProfile(p)
            }
        }
        psft.show(this.childFragmentManager, "psfd")
    }

    /**
     * Builds the action sheet for one appointment; datumvreme must be set or the !! below throws.
     */
    fun showAppointmentOptions(appointmentsRepo: AppointmentsRepo, pregled: Pregled) {
        val tcfo = SourceSelectorBottomSheet<PickerOptions>()
        // Appointments no more than two hours in the past (7,200,000 ms) still offer reschedule
        // and cancel. For example, one that began 90 minutes ago shows four actions, while one
        // from three hours ago shows only info and duplicate.
        if (pregled.datumvreme!!.time >= System.currentTimeMillis() - 1000 * 60 * 60 * 2) {
            tcfo.items = (
                listOf(
                    PickerOptions(getString(R.string.appointment_action_info_label), R.drawable.info_20dp),
                    PickerOptions(getString(R.string.appointments_reschedule), R.drawable.ic_access_time),
                    PickerOptions(getString(R.string.appointment_action_duplicate_label), R.drawable.copy_20dp),
                    PickerOptions(getString(R.string.appoitnements_cancel_appointment), R.drawable.x_20dp)
                )
            )
        } else {

            tcfo.items = (
                listOf(
                    PickerOptions(getString(R.string.appointment_action_info_label), R.drawable.info_20dp),
                    PickerOptions(getString(R.string.appointment_action_duplicate_label), R.drawable.copy_20dp)
                )
            )
        }
        tcfo.title = ("${pregled.naslov!!}\n${pregled.datumvreme?.toOnlyDate()} ${getString(R.string.at_label)} ${pregled.datumvreme?.toOnlyTime()}")
        tcfo.lst = (
            object : BaseMenuAdapter.ClickListener<PickerOptions> {
                override fun onDismissCalled(haveSelection: Boolean) {}

                // The tapped item is matched by comparing its title with the same string resources
                // used to build the list, so those four strings must stay distinct. A null id
                // becomes -1 for cancel and reschedule but throws for info and duplicate.
                override fun onClick(sourceDC: PickerOptions) {
                    when {
                        sourceDC.title == getString(R.string.appoitnements_cancel_appointment) -> {
                            appointmentsRepo.cancel(pregled.id ?: -1)
                        }
                        sourceDC.title == getString(R.string.appointments_reschedule) -> {
                            appointmentsRepo.onRescheduleSelected(pregled.id ?: -1)
                        }
                        sourceDC.title == getString(R.string.appointment_action_info_label) -> {
                            appointmentsRepo.openInfo(pregled.id!!)
                        }
                        sourceDC.title == getString(R.string.appointment_action_duplicate_label) -> {
                            appointmentsRepo.duplicate(pregled.id!!)
                        }
                    }
                }
            }
        )
        tcfo.show(childFragmentManager, "e")
    }

    /**
     * On YES, the global selected profile is set to the profile with this id before
     * RefillTherapyActivity starts with "profileId", so the refill screen and the global selection
     * agree.
     */
    protected fun showRefillDialog(medicationName: String, profileId: Int) {
        val title = getString(R.string.therapy_overview_refill_medication)
        val subText = java.lang.String.format(getString(R.string.therapy_overview_medication_low_on_stock), medicationName)
        showOptionsDialog(
            title,
            subText,
            getString(R.string.no),
            getString(R.string.yes),
            DialogTag.TAG_REFILL_MEDICATION,
            object : DialogPostDismissHandler {
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                    if (option === OptionsSelection.YES) {
                        SystemData.selectedProfile = db?.profilesDao?.getProfileById(profileId)
                        ctx.startActivity(
                            Intent(ctx, RefillTherapyActivity::class.java).putExtra(
                                "profileId",
                                profileId
                            )
                        )
                    }
                }
            })
    }

    /**
     * Offers postponement choices from "2" to "60" (59 entries) in a picker with one second
     * option. The picked number is then treated as minutes from now.
     */
    fun postponeTherapy(calendarId: Int, therapyRepo: TherapyRepo) {
        val list = mutableListOf<ContactType>()
        for (i in 2..60) {
            list.add(ContactType(i.toString()))
        }

        val tag = EditableBottomSheet.TAG_MEDICATION_PERIOD
        val dc = PickerBottomSheet.postponeTherapyTextConfig(requireContext())
        val medicationPeriodsBS = PickerBottomSheet<ContactType>()
        val b = Bundle()
        b.putParcelable(EditableBottomSheet.INPUT_DATA, dc)
        b.putInt(EditableBottomSheet.KEY_TAG, tag)
        b.putInt(PickerBottomSheet.KEY_NUMBER_OF_SECOND_OPTIONS, 1)
        medicationPeriodsBS.arguments = b
        medicationPeriodsBS.items = ArrayList(list)
        medicationPeriodsBS.pickerListener = object : PickerBottomSheet.PickerListener {
            override fun onDataEntered(tag1: Int, input: String, option: Int) {
                // Empty input falls back to 2 minutes, and non-numeric input throws
                // NumberFormatException. For example, "15" gives now + 900,000 ms. The product is
                // at most 3,600,000, so the Int arithmetic does not overflow before it is added to
                // the Long time.
                val minutes = if (input.isNotEmpty()) input.toInt() else 2
                val time = Date().time + minutes * 60 * 1000
                therapyRepo.postponeTherapy(calendarId, time)
            }

            override fun onBak() {}

            override fun onPickerCanceled() {}

        }


        medicationPeriodsBS.show(this.childFragmentManager, "")
    }

    /**
     * Only the YES option archives; cancelling the dialog leaves the therapy unchanged.
     */
    fun archiveTherapy(therapyId: Int, medicationName: String, therapyRepo: TherapyRepo) {
        val tcfo = OptionsDialog.newInstance(
            "${getString(R.string.therapy_options_archive_u)}\n${medicationName}",
            getString(R.string.archive_therapy_question),
            DialogTag.TAG_ARCHIVE_THERAPY,
            getString(R.string.cancel), getString(R.string.therapy_options_archive_u)
        )
        tcfo.dialogPostDismissHandler = object : DialogPostDismissHandler {
            override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                if (option === OptionsSelection.YES) {
                    therapyRepo.archiveTherapy(therapyId)
                }
            }
        }
        tcfo.show(childFragmentManager, "")
    }

    /**
     * Occurrences more than 15 minutes ahead get a warning first. For example, with a dose at
     * 10:30, at 10:10 the check 10:25 < 10:30 shows the future-dose message. At 10:20 the check
     * 10:35 ≥ 10:30 shows the plain skip question. Both paths call updateCalendar with 2 on YES,
     * and ti.date must be non-null.
     */
    fun skipTherapy(ti: TherapyItem, therapyRepo: TherapyRepo) {
        val now = Date().time + 1000 * 60 * 15
        if (now < ti.date!!.time) {
            val message = java.lang.String.format(
                getString(R.string.therapy_overview_occurrency_in_future_message),
                ti.profile?.nadimak,
                ti.medicationName,
                "${ti.date?.toOnlyDate()} ${ti.date?.toOnlyTime()}",
                getString(R.string.therapy_options_skip_u)
            )
            showOptionsDialog(
                ti.medicationName!!,
                message,
                getString(R.string.cancel),
                "OK",
                DialogTag.TAG_TIME_IN_FUTURE,
                object : DialogPostDismissHandler {
                    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                        if (option === OptionsSelection.YES) {
                            therapyRepo.updateCalendar(context!!, ti, 2)
                        }
                    }
                })

            return
        }

        showOptionsDialog(
            ti.medicationName!!,
            getString(R.string.therapy_overview_skip_question),
            getString(R.string.cancel),
            "OK",
            DialogTag.TAG_SKIP_THERPAY,
            object : DialogPostDismissHandler {
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                    if (option === OptionsSelection.YES) {
                        therapyRepo.updateCalendar(context!!, ti, 2)
                    }
                }
            })
    }

    /**
     * The calendar entry is updated with 4 before the message is built and sent to the entered
     * input. A failing send still leaves that update in place.
     */
    fun sendSMS(ti: TherapyItem, therapyRepo: TherapyRepo) {
        val tag = EditableBottomSheet.TAG_CONTACT
        val dc = PickerBottomSheet.sendSmsTextConfig(requireContext())
        val contactBottomSheet = EditableBottomSheet.newInstance(tag, dc)
        contactBottomSheet.inputListener = object : EditableBottomSheet.BottomInputListener {
            override fun onDataEntered(tag: Int, input: String) {
                // Uses context!!, so the entry callback throws if the fragment has been detached
                // by then.
                therapyRepo.updateCalendar(context!!, ti, 4)
                val message = String.format(
                    getString(R.string.therapy_actions_sms_message),
                    ti.profile?.nadimak,
                    "${ti.amount} ${ti.medicationUnit}",
                    ti.medicationName,
                    ti.date?.toOnlyTime()
                )
                sendSms(context!!, input, message)
            }

            override fun onBack(tag: Int) {}
            override fun onCanceled(tag: Int) {}
        }

        contactBottomSheet.show(this.childFragmentManager, "")
    }

    val currentLang: String?
        get() = baseActivity?.currentLang()


    /**
     * Applies the same 15-minute future check as skipTherapy and then opens TakeDialog with the
     * item under "KeyTherapyItem". The only difference is whether the warning dialog is shown
     * first.
     */
    protected fun showTakeTherapyDialog(ti: TherapyItem) {
        val now = Date().time + 1000 * 60 * 15
        if (now < ti.date!!.time) {
            val message = java.lang.String.format(
                getString(R.string.therapy_overview_occurrency_in_future_message),
                ti.profile?.nadimak,
                ti.medicationName,
                "${ti.date?.toOnlyDate()} ${ti.date?.toOnlyTime()}",
                getString(R.string.therapy_options_take_u)
            )
            showOptionsDialog(
                ti.medicationName!!,
                message,
                getString(R.string.cancel),
                "OK",
                DialogTag.TAG_TIME_IN_FUTURE,
                object : DialogPostDismissHandler {
                    override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                        if (option === OptionsSelection.YES) {
                            val td = TakeDialog()
                            val b = Bundle()
                            b.putParcelable("KeyTherapyItem", ti)
                            td.setArguments(b)

                            // Showing a dialog after the fragment's state is saved throws
                            // IllegalStateException; it is caught so the dialog is simply not
                            // shown.
                            try {
                                td.show(childFragmentManager, "")
                            } catch (e: IllegalStateException) {
                            }
                        }
                    }
                })
            return
        }
        val td = TakeDialog()
        val b = Bundle()
        b.putParcelable("KeyTherapyItem", ti)
        td.setArguments(b)

        try {
            td.show(childFragmentManager, "")
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Inline and reified so that T::class.java can be handed to Networking. It returns null when
     * there is no BaseActivity host. Null success data is dropped, so onResultAction only receives
     * non-null values. Nothing in this method starts a request; it only builds and returns the
     * Networking object.
     */
    inline fun <reified T> execute(
        noinline onErrorAction: (String) -> Unit = {},
        noinline onResultAction: (T) -> Unit
    ): Networking<T>? {
        val network: Networking<T>? = baseActivity?.let {
            Networking(
                object :
                    NetworkResponse<T> {
                    override fun onSuccess(data: T) {
                        data?.let {
                            // The cast only restores the declared type after the null check.
                            onResultAction.invoke(data as T)
                        }
                    }

                    override fun onError(msg: String) {
                        onErrorAction(msg)
                    }

                },
                T::class.java
            )
        }
        return network
    }
}
