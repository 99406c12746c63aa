/*
 * Shows the user's current therapies as a list and routes each action on a therapy item to the
 * matching operation. onViewCreated wires a RefillRepo and a TherapyRepo back to this fragment,
 * and every onResume asks the TherapyRepo to collect current therapies for the selected profiles.
 * The repo answers through bindDataForRec, which draws either an empty-state message or an adapter
 * whose action handler calls take, skip, SMS, postpone, archive or info. When a take completes,
 * onUpdateCompleted refreshes the list and passes the medication amount on to RefillRepo, whose
 * callbacks refresh the parent TherapyFragment. The ti field carries the item being taken between
 * takeMedication and those later callbacks.
 */
package com.calletia.healthly.home.therapy.overview

import android.content.Intent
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
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.SystemData
import com.calletia.data.repository.refill.IRefillView
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.App
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.bottom_input.ActionBottomSheet
import com.calletia.healthly.base.ui_components.rec_adapter.Action
import com.calletia.healthly.base.ui_components.rec_adapter.ActionHandler
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.base.ui_components.rec_adapter.ListIndicatorsAdapter
import com.calletia.healthly.databinding.CurrentTherapyBinding
import com.calletia.healthly.home.appointments.KEY_CALENDAR
import com.calletia.healthly.home.auth.AuthRepo
import com.calletia.healthly.home.therapy.EditTherapyActivity
import com.calletia.healthly.home.therapy.RefilledFillTherapyActivity
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.home.therapy.TherapyRepo
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.tutorial.TutorialActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the view for both repositories, so each ITherapyView and IRefillView callback below is
 * invoked by them, not by the UI.
 */
class CurrentTherapyFragment : BaseFragment(), IRefillView, ITherapyView {

    private lateinit var binding: CurrentTherapyBinding

    /**
     * Created in onViewCreated with this fragment as its refillView, so it stays null until the
     * view exists.
     */
    var refillRepo: RefillRepo? = null

    /**
     * Created in onViewCreated with the fragment's lifecycleScope; the !! uses in the action
     * handlers rely on the view having been created first.
     */
    protected var therapyRepo: TherapyRepo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CurrentTherapyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repo reports refill results back through refillView, which is why this fragment
        // implements IRefillView.
        refillRepo = RefillRepo().apply { refillView = this@CurrentTherapyFragment }
        therapyRepo = TherapyRepo(requireContext()).apply { scope = lifecycleScope }
        // When the repo raises this case, the user sees the error, and three seconds later is
        // logged out and sent to TutorialActivity.
        therapyRepo?.healthLyIllegalArgumentHandlerOperator = {
            val error = getString(R.string.error_logout_to_follow)
            onError(error)
            lifecycleScope.launch {
                // The delay leaves the error message on screen before the logout replaces the
                // whole task.
                delay(3000)
                AuthRepo {
                    val intent = Intent(App.Instance, TutorialActivity::class.java)
                    // CLEAR_TASK with NEW_TASK drops every existing activity in the task, so the
                    // user cannot navigate back into the logged-out screens; NEW_TASK is also
                    // needed because the start goes through the application context.
                    intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    App.Instance.startActivity(intent)
                }.apply { scope = lifecycleScope }.logout()
            }
        }
        binding.therapyOverviewRec.layoutManager = LinearLayoutManager(context)
        // Registers this fragment so the repo can deliver list data and completion callbacks to
        // it.
        therapyRepo?.setTherapyView(this)
        // The battery-optimization banner is hidden when isBatteryOptimized is true or when the
        // alarm table holds no entries, since there is nothing to keep alive then; otherwise it is
        // shown with an enable button.
        if (isBatteryOptimized||db?.alarmDao?.getAllKlas()?.size!! <= 0) {
            baseActivity?.runOnUiThread { binding.flOptions.visibility = View.GONE }
        }
        else{
            val txtMessage = binding.flOptions.findViewById<TextView>(R.id.txtMessage)
            baseActivity?.runOnUiThread {
                txtMessage.text = getString(R.string.therapy_overview_whitelist_battery_optimize)
                val btnEnable = binding.flOptions.findViewById<Button>(R.id.btnEnable)
                btnEnable.setOnClickListener {
                    askBatteryOptimization()
                }
                binding.flOptions.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Once the user returns from the battery-optimization request, the banner is hidden only if
     * the setting now reports as optimized; otherwise it stays visible.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // let yields null when baseActivity is null, so the == true check treats a detached
        // fragment as a non-matching request.
        if(baseActivity?.let {
                requestCode == it.BATTERY_OPTIMIZATION_REQUEST
            } == true){
            if(isBatteryOptimized){
                binding.flOptions.visibility = View.GONE
            }
        }
    }

    /**
     * Reloads the list on every resume, so changes made in other screens such as
     * EditTherapyActivity appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        therapyRepo?.collectCurrentTherapies(1,SystemData.profilesSelectionList.getProfiles())
        // A launching intent may carry a calendar entry; in that case the take dialog for that
        // entry opens directly.
        if (activity?.intent?.hasExtra(KEY_CALENDAR) == true) {
            val k = activity?.intent?.getParcelableExtra<Kalendar>(KEY_CALENDAR)
            k?.id?.let {
                context?.let { ctx ->
                    try {
                        showTakeTherapyDialog(
                            TherapyRepo(ctx).createTherapyItemFromCalendarId(
                                it.toInt()
                            )
                        )
                        // The extra is removed only after the dialog opens, so later resumes do
                        // not open it again; if building the item throws, the extra stays and the
                        // next resume tries again.
                        activity?.intent?.removeExtra(KEY_CALENDAR)
                    } catch (ex: Exception) {
                        onError(ex.localizedMessage ?: ex.toString())
                    }
                }
            }
        }
    }

    /**
     * One row in the item options sheet; the click handler recognizes the chosen row by comparing
     * its title with string resources, so every title in a sheet must be distinct.
     */
    class PickerOptions(val title: String, val image: Int, val id: Int? = -1) :
        ActionBottomSheet.SingleTextWithIcon {
        override fun getText(): String {
            return title
        }

        override fun setImage(): Int {
            return image
        }

    }

    /**
     * Called by TherapyRepo with the collected items; it switches between the empty-state text and
     * the list.
     */
    override fun bindDataForRec(items: List<BaseItem>) {
        // The empty state is built as styled text: a bold greeting with the nickname and the
        // no-therapies message, then a grey hint with an inline icon.
        if (items.isEmpty()) {
            val d = ContextCompat.getDrawable(requireContext(),R.drawable.icon_d)
            // The icon is drawn in the rectangle from (4,4) to (70,70), so it occupies 66x66
            // pixels inside the text line.
            d?.setBounds( 4, 4, 70, 70)
            val imageSpan = ImageSpan(
                d!!
            )
            val builder =
                SpannableStringBuilder(
                    "${
                        java.lang.String.format(
                            getString(R.string.hi_nickname),
                            mainProfile?.nadimak?:""
                        )
                    }\n\n\n${getString(R.string.therapy_overview_you_have_no_active_therapies_at_the_moment)}"+"\n\n"
                )
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );

            val smallBuilder = SpannableStringBuilder()
            val spanISmall = ForegroundColorSpan(Color.parseColor("#a3a3a3"))
            // The hint resource must contain the "||" separator and a non-empty first part,
            // because labels[1] is read and the icon span starts at labels[0].length - 1; for
            // parts "Tap X" and " to add", the span covers index 4, the "X".
            val labels = getString(R.string.therapy_overview_tap_on_button_labe).split("||")
            smallBuilder.append(labels[0])
            // The two parts are joined without the separator, so the separator only marks where
            // the icon goes.
            smallBuilder.append(labels[1])
            smallBuilder.setSpan(
                spanISmall,
                0,
                smallBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The icon replaces the last character of the first label part
            smallBuilder.setSpan(imageSpan, labels[0].length - 1, labels[0].length, 0)

            // The grey hint is appended after the bold text, whose span is inclusive-exclusive, so
            // the appended text does not become bold.
            builder.append(smallBuilder)
            binding.txtNoTherapies.text = builder
            binding.txtNoTherapies.visibility = View.VISIBLE
            binding.therapyOverviewRec.visibility = View.GONE
        } else {
            binding.txtNoTherapies.visibility = View.GONE
            // A new adapter is built on each bind, so the list always reflects the latest
            // collection rather than a modified copy.
            val list = items.toMutableList()

            ListIndicatorsAdapter(list).apply {
                actionHandler = object : ActionHandler {
                    override fun onAction(item: BaseItem, action: Action) {
                        // Every row in this list is expected to be a TherapyItem; the cast throws
                        // on any other BaseItem.
                        val ti = item as TherapyItem
                        if (action == Action.SKIP) {
                            skipTherapy(ti, therapyRepo!!)
                        } else if (action == Action.SEND_SMS) {
                            sendSMS(ti, therapyRepo!!)
                        } else if (action == Action.APPLY) {
                            takeTherapy(ti)
                        } else if (action == Action.POSTPONE) {
                            postponeTherapy(ti.id!!, therapyRepo!!)
                        } else if (action == Action.CLICK) {
                            // A plain row click opens a sheet of options for that therapy rather
                            // than acting right away.
                            val sheet = SourceSelectorBottomSheet<PickerOptions>()
                            // Missed therapies get six options, including postpone; other items
                            // get five, without postpone.
                            if (ti.type == BaseItem.TYPE_MISSED_THERAPY) {
                                sheet.items = listOf(
                                        PickerOptions(
                                            getString(R.string.therapy_options_take_u),
                                            R.drawable.check_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_forward_u),
                                            R.drawable.forward_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_postpone_u),
                                            R.drawable.postpone_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_skip_u),
                                            R.drawable.reschedule_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_therapy_info_u),
                                            R.drawable.info_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_archive_u),
                                            R.drawable.archive_20dp
                                        )
                                    )
                            } else {
                                sheet.items = listOf(
                                        PickerOptions(
                                            getString(R.string.therapy_options_take_u),
                                            R.drawable.check_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_forward_u),
                                            R.drawable.forward_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_skip_u),
                                            R.drawable.reschedule_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_therapy_info_u),
                                            R.drawable.info_20dp
                                        ),
                                        PickerOptions(
                                            getString(R.string.therapy_options_archive_u),
                                            R.drawable.archive_20dp
                                        )
                                    )
                            }

                            sheet.title = ti.medicationName!!
                            // The handler maps the chosen title back to the same actions the row
                            // buttons trigger, plus archive and the info screen.
                            sheet.lst = object : BaseMenuAdapter.ClickListener<PickerOptions> {
                                override fun onClick(sourceDC: PickerOptions) {
                                    if (sourceDC.title == getString(R.string.therapy_options_archive_u)) {
                                        therapyRepo?.let {
                                            // A missing therapyId is passed as -1 and a missing
                                            // name as an empty string, so the archive call always
                                            // receives values.
                                            archiveTherapy(
                                                ti.therapyId ?: -1, ti.medicationName ?: "",it)
                                        }
                                    } else if (sourceDC.title == getString(R.string.therapy_options_postpone_u)) {
                                        postponeTherapy(ti.id!!, therapyRepo!!)
                                    } else if (sourceDC.title == getString(R.string.therapy_options_forward_u)) {
                                        sendSMS(ti, therapyRepo!!)
                                    } else if (sourceDC.title == getString(R.string.therapy_options_skip_u)) {
                                        skipTherapy(ti, therapyRepo!!)
                                    } else if (sourceDC.title == getString(R.string.therapy_options_take_u)) {
                                        takeTherapy(ti)
                                    } else if (sourceDC.title == getString(R.string.therapy_options_therapy_info_u)) {
                                        // Opens EditTherapyActivity with the item's therapyId
                                        // under the "therapyId" key.
                                        val intent = Intent(
                                            context,
                                            EditTherapyActivity::class.java
                                        ).apply {
                                            putExtra(
                                                "therapyId",
                                                (item as TherapyItem).therapyId
                                            )
                                        }
                                        startActivity(intent)
                                    }
                                }

                                override fun onDismissCalled(haveSelection: Boolean) {
                                }

                            }
                            // Shown with the child fragment manager so the sheet is tied to this
                            // fragment's lifecycle.
                            sheet.show(childFragmentManager, "e")
                        }
                    }
                }
                binding.therapyOverviewRec.adapter = this
            }
            binding.txtNoTherapies.visibility = View.GONE
            binding.therapyOverviewRec.visibility = View.VISIBLE
        }
    }


    /**
     * Archiving, postponing and finished updates all reload the full list rather than editing the
     * adapter in place.
     */
    override fun onTherapyArchived(therapyId: Int) {
        therapyRepo?.collectCurrentTherapies(1, SystemData.profilesSelectionList.getProfiles())
    }

    override fun onTherapyPostponed(therapyId: Int) {
        therapyRepo?.collectCurrentTherapies(1, SystemData.profilesSelectionList.getProfiles())
    }

    /**
     * Progress display and input blocking switch together, so the user cannot start a second
     * action while one is running.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            blockUI()
            binding.pb?.visibility = View.VISIBLE
        } else {
            unblockUI()
            binding.pb?.visibility = View.GONE
        }
    }

    /**
     * Asks whether to prolong a finished therapy; on yes it opens RefilledFillTherapyActivity with
     * the therapy id and its scheduled length in days.
     */
    override fun onTherapyOver(therapyId: Int) {
        showOptionsDialog(
            title = getString(R.string.therapy_overview_therapy_over_title),
            subtitle = getString(R.string.therapy_overview_therapy_over_description),
            cancelButton = getString(R.string.no),
            okButtonText = getString(R.string.yes),
            DialogTag.TAG_THERAPY_PROLONGED, object :DialogPostDismissHandler{
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                    if(option == OptionsSelection.YES){
                        // The schedule dates are looked up with the therapyId of the ti field, the
                        // item last passed to takeMedication, while the activity receives the
                        // callback's therapyId.
                        val endDate = db?.kalendarDao?.getLastSchedule(ti!!.therapyId!!)?.datumvreme
                        val startDate = db?.kalendarDao?.getFirstSchedule(ti!!.therapyId!!)?.datumvreme

                        val intent = Intent(ctx,RefilledFillTherapyActivity::class.java).apply {
                            putExtra("therapyId",therapyId)
                            // Milliseconds divided by 86400000 give whole days, truncated; a first
                            // slot at day 0 08:00 and a last slot at day 9 20:00 give 9.5 days,
                            // which becomes 9.
                            putExtra("duration",endDate!!.time.minus(startDate!!.time).div(86400000L))
                        }
                        ctx.startActivity(intent)

                    }
                }

            }
        )
    }

    /**
     * Errors are shown only while attached to an activity, so callbacks that arrive after detach
     * are dropped.
     */
    override fun onError(msg: String) {
        if(activity!=null)
            (activity as BaseActivity).showError(msg)
    }

    /**
     * Holds the item being taken; takeMedication sets it, and onUpdateCompleted and onTherapyOver
     * read it later.
     */
    var ti: TherapyItem? = null

    /**
     * Always reloads the list; action 1, the same value takeMedication passes to updateCalendar,
     * also sends the item's medication, profile, therapy, date and amount to RefillRepo.
     */
    override fun onUpdateCompleted(action: Int) {
        therapyRepo?.collectCurrentTherapies(1, SystemData.profilesSelectionList.getProfiles())
        if (action == 1) {
            // Fills a MedicationDC with the name, id and box quantity taken from ti, so ti must
            // still hold the taken item when this runs.
            val dc = MedicationDC()
            dc.NAZIV = (ti?.medicationName)
            dc.ID = (ti?.medicationId)
            dc.KOLICINA_KUTIJA = (ti?.medQuantity)
            refillRepo?.updateMedicationAmount(
                requireContext(),
                ti?.profile?.id!!,
                ti!!.therapyId!!,
                ti!!.date!!,
                ti?.amount!!,
                dc,
                2
            )
        }
    }

    /**
     * Taking goes through the confirmation dialog first; takeMedication is the step that actually
     * writes the update.
     */
    fun takeTherapy(ti: TherapyItem) = showTakeTherapyDialog(ti)

    fun takeMedication(ti: TherapyItem) {
        // Stored before the update starts, so the repo callbacks can find the item that was taken.
        this.ti = ti
        binding.pb.visibility = View.VISIBLE
        blockUI()
        // amount must be non-null here; the item and its amount are sent to updateCalendar with
        // action 1.
        therapyRepo?.updateCalendar(requireContext(), ti, 1, ti.amount!!, false)

        unblockUI()
    }

    /**
     * Requires the parent fragment to be a TherapyFragment; it reloads the parent's data after a
     * refill.
     */
    override fun onRefilled() {
        (parentFragment as TherapyFragment).collectData()
    }

    /**
     * Reloads the parent's data, then offers a refill for the medication that is running low for
     * that profile.
     */
    override fun onMedicatonLow(medicationName: String, profileId: Int) {
        (parentFragment as TherapyFragment).collectData()
        showRefillDialog(medicationName, profileId)
    }

    /**
     * Refill errors produce no UI change here.
     */
    override fun onErrorRefilling() {
    }
}
