/*
 * A bottom sheet that records one injection: the user picks a discomfort level on a seek bar,
 * writes a note and applies, and take() sends a PATCH for the calendar entry. Whether that request
 * succeeds or fails, an Injekcija row is stored locally and applicationListener.onApplicated is
 * called. Only on success is the local Kalendar row marked taken and then either the therapy-over
 * prompt or a medication stock update run through refillRepo, whose IRefillView callbacks may
 * close this sheet and its host. In viewMode the sheet only displays a saved level and note. The
 * applied flag decides whether onDismiss still reports a cancel.
 */
package com.calletia.healthly.home.injection

import android.annotation.SuppressLint
import android.content.Intent
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calletia.healthly.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.updateCalendarRemotelyForInjection
import com.calletia.data.repository.refill.IRefillView
import com.calletia.data.repository.refill.RefillRepo
import com.calletia.domain.models.ContactDC
import com.calletia.domain.models.Injekcija
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.domain.utils.toIsoString
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.App
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.ui_components.rec_adapter.BaseItem
import com.calletia.healthly.databinding.InjectionApplicationBinding
import com.calletia.healthly.home.therapy.RefilledFillTherapyActivity
import com.calletia.healthly.home.therapy.TherapyRepo
import com.calletia.healthly.home.therapy.overview.ITherapyView
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.utils.color
import java.util.Date

/**
 * All inputs come through constructor parameters, not an arguments Bundle. level and zapazanje are
 * read only in viewMode, while c, polje, idKorisnika, idProfila, medicationName and date feed the
 * record built in take().
 */
class ApplicableBottomSheet(val c: Kalendar?=null, val idKorisnika: Int?=null, val idProfila: Int?=null, val polje: String?=null, val viewMode: Boolean=false, val zapazanje: String?="", val level: Int=0, val medicationName: String?=null, val date: Date?=null, val therapyColor: String?=null)  : BottomSheetDialogFragment(), ITherapyView, IRefillView {

    /**
     * The caller sets this before showing the sheet. It receives onApplicated after either request
     * outcome, and onCanceled from the back button or from a dismiss that happens before any
     * outcome.
     */
    var applicationListener: ApplicationListener? = null
    /**
     * Becomes true once an outcome has been reported, through the back button or either request
     * callback, so that onDismiss does not send a second onCanceled.
     */
    var applied : Boolean = false

    /**
     * Both repositories are created in onViewCreated, and this sheet registers itself as their
     * view to receive the callbacks implemented below.
     */
    var refillRepo: RefillRepo? = null
    var therapyRepo: TherapyRepo? = null

    var contact: ContactDC? = null

    /**
     * Stores the inflated binding and its root in the lateinit fields at the end of the class, so
     * binding is usable from here on. SOFT_INPUT_ADJUST_RESIZE lets the keyboard shrink the window
     * while the note field is being edited.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        HPRINT("ApplicableBottomSheet onCreateView")
        binding = InjectionApplicationBinding.inflate(inflater, container, false)
        v = binding.root

        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            // Forcing STATE_EXPANDED on show opens the whole form at once instead of the default
            // partially raised state. The attached callback reacts to nothing.
            BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal!!).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        return v
    }

    override fun bindDataForRec(upcoming: List<BaseItem>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate and not later.
        setStyle(STYLE_NORMAL,R.style.DialogStyle)
        HPRINT("ApplicableBottomSheet onCreate")
    }

    interface ApplicationHandler {
        fun applicate()
        fun cancel()
    }

    /**
     * onApplicated receives the note text and the seek bar value that were current when the
     * request finished.
     */
    interface ApplicationListener {
        fun onApplicated(zapazanje: String, level: Int)
        fun onCanceled()
    }

    /**
     * Lifts a progress of 0 to 1, so once this runs the bar never stays at 0. For example,
     * dragging to 0 calls onProgressChanged(0), which sets progress to 1, which calls
     * onProgressChanged(1) again and relabels the bar "1". The recursion stops because 1 does not
     * match the zero check.
     */
    fun setProgressColors() {
        HPRINT("ApplicableBottomSheet setProgressColors")
        if(binding.seekBar.progress==0) {
            binding.seekBar?.progress = 1
            binding.seekBar?.progressDrawable?.colorFilter = PorterDuffColorFilter(Color.parseColor("#21dfc8"), PorterDuff.Mode.SRC_IN)
        }

        if(binding.seekBar.progress>1) {
            binding.seekBar?.progressDrawable?.colorFilter = PorterDuffColorFilter(Color.parseColor("#21dfc8"), PorterDuff.Mode.SRC_IN)
        }
        if(binding.seekBar.progress>3) {
            binding.seekBar?.progressDrawable?.colorFilter = PorterDuffColorFilter(Color.parseColor("#21dfc8"), PorterDuff.Mode.SRC_IN)
        }
        if(binding.seekBar.progress>5) {
            binding.seekBar?.progressDrawable?.colorFilter = PorterDuffColorFilter(Color.parseColor("#21dfc8"), PorterDuff.Mode.SRC_IN)
        }
        if(binding.seekBar.progress>8) {
            binding.seekBar?.progressDrawable?.colorFilter = PorterDuffColorFilter(Color.parseColor("#21dfc8"), PorterDuff.Mode.SRC_IN)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        HPRINT("ApplicableBottomSheet onViewCreated")
        // The repository gets this fragment's lifecycleScope, which is cancelled when the fragment
        // is destroyed.
        therapyRepo = TherapyRepo(requireContext())
        therapyRepo?.setTherapyView(this)
        therapyRepo?.scope = lifecycleScope

        refillRepo = RefillRepo()
        refillRepo?.refillView = this


        HPRINT("ApplicableBottomSheet ???????????????")

        // Read-only display: the level and note come from the constructor, and both inputs are
        // disabled. An empty note shows a placeholder string. A null zapazanje is not equal to "",
        // so it goes to setText(null) and leaves the field empty.
        if(viewMode) {
            binding.seekBar.progress=level
            setProgressColors()
            binding.dl.text = getString(R.string.discomfort_level) + " " + level
            if(zapazanje=="") {
                binding.edtTherapyNote.setText(getString(R.string.not_specified))
            }else {
                binding.edtTherapyNote.setText(zapazanje)
            }
            binding.edtTherapyNote.isEnabled=false
            binding.seekBar.isEnabled=false
        }

        binding.txtMedicationName.text=medicationName

        // A non-empty therapyColor must be a string that Color.parseColor accepts, since that call
        // throws IllegalArgumentException otherwise. The same string tints the injection icon
        // placed left of the name.
        therapyColor?.let {
            if(therapyColor.isNotEmpty()) {
                binding.txtMedicationName.setTextColor(Color.parseColor(therapyColor))
                val drawable = ContextCompat.getDrawable(requireContext(),R.drawable.injection_compound)
                binding.txtMedicationName.setCompoundDrawablesWithIntrinsicBounds(drawable?.color(therapyColor), null, null, null)
            }
        }

        binding.txtDate.text = "${date?.toOnlyDate()} ${date?.toOnlyTime()}"

        binding.txtDate.requestFocus()

        // This listener is attached after the viewMode setup, so the programmatic progress change
        // at that point does not rewrite the label that was already set.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.dl.text = getString(R.string.discomfort_level)+" "+progress

                setProgressColors()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.btnApply.setOnClickListener {

            // In viewMode, apply only closes the sheet. applied stays false, so onDismiss still
            // reports onCanceled.
            if(viewMode) {
                dismiss()
            }else {
                take()
            }
        }

        // Back reports the cancel itself and then sets applied, so the dismiss that follows does
        // not report it a second time.
        binding.btnBack.setOnClickListener {
            applicationListener?.onCanceled()
            applied = true
            dismiss()
        }

    }

    /**
     * Needs a non-null c with id and kolicina, a numeric polje, and a host that is an
     * InjectionMapActivity whose ti.date is set. A sheet that lost c or polje (one the framework
     * recreated) only closes; otherwise a !!, toInt or cast throws before any request is sent.
     */
    fun take() {
        HPRINT("ApplicableBottomSheet take")
        if(c == null || polje == null) {
            dismiss()
            return
        }
        // The progress bar stays visible until one of the two Networking callbacks hides it.
        binding.pb?.visibility = View.VISIBLE


        // The PATCH body carries status 1, the note, the level, polje as an Int, c.kolicina, the
        // host's ti.date as an ISO string and the selected profile's user id (or -1). It is sent
        // for calendar id c.id. Both callbacks store a local Injekcija and notify the listener.
        Networking(object : NetworkResponse<Any?> {
            override fun onSuccess(data: Any?) {
                // Marks the calendar row as taken, with the action time taken from the host's
                // ti.date, and writes that row back to the local database.
                c?.popio = 1
                if(c!=null) {
                    c.datumvreme_akcije=((context as InjectionMapActivity)).ti?.date!!
                }

                App.db?.kalendarDao?.update(c)


                // If no entry of this therapy is missed and none is scheduled after this one, this
                // was the final dose and the therapy length decides the next step.
                val brojObrisanih = App.db?.kalendarDao?.getNumberOfMissedTherapiesByTherapyId(c?.id_terapije!!, c?.datumvreme!!)

                var refilled=false
                if(brojObrisanih!=null && brojObrisanih == 0) {
                    val brojObrisanih = App.db?.kalendarDao?.countTherapiesByAfterSpecificTime(c?.id_terapije!!, c?.datumvreme!!)
                    if(brojObrisanih!=null && brojObrisanih == 0) {
                        val therapy =
                            App.db?.terapijaDao?.getTherapyById(c?.id_terapije!!)?.get(0)
                        val lastSchedule = App.db?.kalendarDao?.getLastSchedule(therapy?.id!!)?.datumvreme
                        val firstSchedule = App.db?.kalendarDao?.getFirstSchedule(therapy?.id!!)?.datumvreme
                        // A schedule spanning more than 29 days counts as a finished therapy
                        if ((lastSchedule?.time!! - firstSchedule?.time!!) > 2505600000
                        ) {
                            onTherapyOver(c?.id_terapije!!)
                            refilled=true
                        }
                        else {
                            // The amount passed to the stock update is kolicina from the host
                            // intent's "calendar" extra, not from c.
                            val kalendar = (context as BaseActivity).intent.getParcelableExtra<Kalendar>("calendar")!!


                            val idProfila =
                                ((context as InjectionMapActivity).ti)?.profile?.id

                            val med = MedicationDC()
                            med.ID = ((context as InjectionMapActivity).ti)?.medicationId
                            med.NAZIV = ((context as InjectionMapActivity).ti)?.medicationName
                            med.KOLICINA_KUTIJA =
                                ((context as InjectionMapActivity).ti)?.medQuantity

                            refillRepo?.updateMedicationAmount(
                                requireContext(),
                                idProfila!!,
                                therapy?.id ?: -1,
                                ((context as InjectionMapActivity).ti)?.date!!,
                                kalendar.kolicina!!,
                                med,
                                2
                            )
                            refilled=true
                        }
                    }
                }

                // refilled is still false when entries remain (missed or later) or when a count
                // came back null. In every success path except the therapy-over prompt,
                // updateMedicationAmount therefore runs exactly once.
                if(!refilled) {
                    val kalendar = (context as BaseActivity).intent.getParcelableExtra<Kalendar>("calendar")!!


                    val idProfila =
                        ((context as InjectionMapActivity).ti)?.profile?.id

                    val med = MedicationDC()
                    med.ID = ((context as InjectionMapActivity).ti)?.medicationId
                    med.NAZIV = ((context as InjectionMapActivity).ti)?.medicationName
                    med.KOLICINA_KUTIJA =
                        ((context as InjectionMapActivity).ti)?.medQuantity

                    val therapy =
                        App.db?.terapijaDao?.getTherapyById(c?.id_terapije!!)?.get(0)

                    refillRepo?.updateMedicationAmount(
                        requireContext(),
                        idProfila!!,
                        therapy?.id ?: -1,
                        ((context as InjectionMapActivity).ti)?.date!!,
                        kalendar.kolicina!!,
                        med,
                        2
                    )

                }

                // Set before the listener is notified, so a dismiss that the listener or a
                // repository callback triggers does not also send onCanceled.
                applied = true

                // Unlike the error path, this record uses the constructor date and includes
                // medicationName. id_kalendara falls back to -1.
                val injekcija = Injekcija(
                    profileId = idProfila,
                    id_kalendara = c?.id ?: -1,
                    idKorisnika = idKorisnika,
                    datumvreme = date,
                    medicationName = medicationName,
                    polje = polje?.toInt(),
                    intezitet_bola = binding.seekBar.progress,
                    zapazanje = binding.edtTherapyNote.text.toString()
                )

                binding.pb?.visibility = View.GONE

                App.db?.injekcijaDao?.insert(injekcija)


                // An IllegalStateException thrown by the listener is caught and dropped, so it
                // does not escape this callback.
                try{
                    applicationListener?.onApplicated(
                        binding.edtTherapyNote.text.toString(),
                        binding.seekBar.progress
                    )
                } catch (e: IllegalStateException) {

                }
            }

            // On failure, neither the calendar row nor the stock is touched. The record is still
            // stored, using the current time instead of the scheduled date, no medication name,
            // and a level of 1 if the seek bar is unavailable.
            override fun onError(msg: String) {
                val komentar = binding.edtTherapyNote?.text?.toString() ?: ""
                binding.pb?.visibility = View.GONE
                applied = true

                val stanje = binding.seekBar?.progress ?: 1


                App.db?.injekcijaDao?.insert(
                    Injekcija(
                        profileId = idProfila,
                        idKorisnika = idKorisnika,
                        datumvreme = Date(),
                        polje = polje?.toInt(),
                        intezitet_bola = stanje,
                        zapazanje = komentar,
                        id_kalendara = c?.id ?: -1
                    )
                )
                try{
                    applicationListener?.onApplicated(
                        komentar,
                        stanje
                    )
                } catch (e: IllegalStateException) {

                }
            }

        }).makePatchRequest(
            Networking.Endpoint.UPDATE_CALENDAR, updateCalendarRemotelyForInjection(
                1,
                binding.edtTherapyNote.text.toString(),
                binding.seekBar.progress,
                polje!!.toInt(),
                c?.kolicina!!,
                ((context as InjectionMapActivity)).ti?.date!!.toIsoString(),
                SystemData.selectedProfile?.id_korisnika ?: -1
            ), c?.id!!
        )
    }


    /**
     * Any dismissal that happens before an outcome is reported counts as a cancel. This includes
     * swiping the sheet away and closing it in viewMode.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(!applied) {
            applicationListener?.onCanceled()
        }
    }

    override fun showProgress(show: Boolean) {
    }

    override fun onError(msg: String) {
    }

    override fun onErrorRefilling() {
    }

    override fun onUpdateCompleted(action: Int) {
    }

    /**
     * Needs a BaseActivity host. On YES it opens the prolong screen and passes the schedule span
     * in whole days by integer division. For example, 2,592,000,000 ms / 86,400,000 gives 30, and
     * a leftover part of a day is dropped.
     */
    override fun onTherapyOver(therapyId: Int) {
        (context as BaseActivity).showOptionsDialog(getString(R.string.therapy_overview_therapy_over_title), getString(R.string.therapy_overview_therapy_over_description), getString(R.string.no), getString(R.string.yes), DialogTag.TAG_THERAPY_PROLONGED, object : DialogPostDismissHandler {
            override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {

                if (option == OptionsSelection.YES) {
                    val lastSchedule = App.db?.kalendarDao?.getLastSchedule(therapyId)?.datumvreme
                    val firstSchedule = App.db?.kalendarDao?.getFirstSchedule(therapyId)?.datumvreme
                    context!!.startActivity(
                        Intent(context, RefilledFillTherapyActivity::class.java)
                            .putExtra("therapyId", therapyId)
                            .putExtra("duration", (lastSchedule?.time!!- firstSchedule?.time!!) / (24 * 60 * 60 * 1000))
                    )
                }
            }
        })
    }

    override fun onTherapyPostponed(therapyId: Int) {
    }

    override fun onTherapyArchived(therapyId: Int) {
    }

    /**
     * After a successful refill, the sheet and its host activity both close.
     */
    override fun onRefilled() {
        dismiss()
        activity?.finish()
    }

    /**
     * The question is shown on the host activity, and the sheet is dismissed right away without
     * waiting for the answer. On YES the profile is made the globally selected one, and the refill
     * screen is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The host
     * activity finishes on either answer.
     */
    override fun onMedicatonLow(medicationName: String, profileId: Int) {
        activity?.let {
            (it as BaseActivity).showOptionsDialog(getString(R.string.therapy_overview_refill_medication),  String.format(getString(R.string.therapy_overview_medication_low_on_stock), medicationName), getString(R.string.no), getString(R.string.yes), DialogTag.TAG_REFILL_MEDICATION, object : DialogPostDismissHandler {
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {

                    if (option == OptionsSelection.YES) {
                        val profile = App.db?.profilesDao?.getProfileById(profileId)
                        SystemData.selectedProfile = profile
                        App.Instance.startActivity(Intent(App.Instance, RefillTherapyActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK))
                    }

                    it.finish()
                }
            })
        }
        dismiss()
    }

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InjectionApplicationBinding
    lateinit var v: View
}
