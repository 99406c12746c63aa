/*
 * Shows an existing therapy and lets the user edit, refill, duplicate or share it. onCreate loads
 * the therapy, its calendar entries, the linked profile, the medication and the current stock from
 * the local database on a background dispatcher, then fills the inherited form fields on the main
 * thread. Calendar entries are grouped by day into the static BaseTherapyScheduleActivity.groups
 * map, which the schedule screen, updateScheduleText and sendCalendar all read. The done action
 * sends a PATCH for the therapy and writes it to the local database only after the server
 * succeeds. A "completed" extra makes the form read-only and turns done into a plain close.
 */
package com.calletia.healthly.home.therapy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.saveCalendars
import com.calletia.domain.http_responses.calendar.CalendarR
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.toDayStartTime
import com.calletia.domain.utils.toOnlyDate
import com.calletia.healthly.R
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.EditableBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.PickerBottomSheet
import com.calletia.healthly.databinding.EditTherapyBinding
import com.calletia.healthly.di.GlobalDI
import com.calletia.healthly.home.profile.BaseProfileActivity
import com.calletia.healthly.home.therapy.scheduling.BaseTherapyScheduleActivity
import com.calletia.healthly.home.therapy.scheduling.EditTherapyScheduleActivity
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.system.scheduling.AlarmUtility
import com.calletia.healthly.system.share.EmojiHelper
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.toColor
import com.calletia.healthly.utils.toText
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditTherapyActivity : BaseTherapyGeneratorActivity() {
    /**
     * Profile found through profileId during loading; its id is used for the picture, the refill
     * record and the copied therapy, and share needs it non-null.
     */
    var pr: Profile? = null

    private lateinit var binding: EditTherapyBinding

    /**
     * Read from the "completed" intent extra; when true, every input is disabled, the refill
     * button is not shown and done only finishes.
     */
    private var completed = false
    override fun setLayout() = R.layout.edit_therapy

    // The base class sets the layout by id; the binding's own inflation of it is the one shown.
    override fun setContentView(layoutResID: Int) = setContentView(binding.root)
    /**
     * Taken from the first therapy-to-child link row; it stays 0 when the therapy has no such row.
     */
    var profileId: Int = 0
    /**
     * All calendar entries of the therapy; the first one supplies the start date shown and the
     * "start" extra sent to the schedule screen.
     */
    var calendars: List<Kalendar>? = null
    var med: MedicationDC? = null
    /**
     * Set only at the end of a background load that ran without an exception, so onResume does not
     * rebuild the schedule text from groups that are empty or left over from another therapy.
     */
    var setupFinished: Boolean = false
    /**
     * The binding is inflated before super.onCreate because the base class calls setContentView,
     * which is overridden to use binding.root; a lateinit binding that is not yet set would throw
     * there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = EditTherapyBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        if(intent.extras!=null){
           if(intent.hasExtra("completed"))
            completed = intent.getBooleanExtra("completed",false)
        }
        val therapyId = intent.getIntExtra("therapyId",0)
        // The UI stays blocked while the database is read; each result path below calls unblockUI.
        blockUI()
        lifecycleScope.launch {
            var loadFailed = false
            withContext(GlobalDI.DISPATCHER_DEFAULT) {
                try {
                    // groups is static, so it is cleared first to keep entries of a previously
                    // opened therapy out of this schedule.
                    BaseTherapyScheduleActivity.groups.clear()
                    val therapije = db?.terapijaDao?.getTherapyById(therapyId)
                    // No therapy with this id: the UI is unblocked and the background block ends
                    // early.
                    if(therapije.isNullOrEmpty()){
                        unblockUI()
                        return@withContext
                    }
                    terapija = therapije!![0]
                    calendars = db?.kalendarDao?.getByTherapyId(terapija.id)
                    // Only the keys of this map are used, one for each distinct toDayStartTime of
                    // an entry; associateBy keeps just the last entry per key, which the loop
                    // below does not rely on.
                    val map = calendars?.associateBy { it.datumvreme?.toDayStartTime() }
                    if (calendars != null) {
                        // Group the therapy's calendar entries by day
                        for (dt in map!!.keys) {
                            // Each day list holds the entries that checkIfDatesAreSameDay matches
                            // to that day's key; CopyOnWriteArrayList gives iterators a snapshot,
                            // so readers of the shared groups map are not disturbed when a list is
                            // changed.
                            val dayItems = CopyOnWriteArrayList<Kalendar>()
                            dayItems.addAll(calendars!!.filter { item ->
                                DateTimeUtil.checkIfDatesAreSameDay(dt!!, item.datumvreme!!)
                            })
                            BaseTherapyScheduleActivity.groups[dt!!] = dayItems
                        }
                    }
                    val pdec = db?.terapijaDecaDao?.getAllTherapiesByTherapyId(terapija.id)
                    if (pdec != null && pdec.size > 0) {
                        profileId = pdec[0].id_deteta!!
                    }
                    pr = db?.profilesDao?.getProfileById(profileId)
                    // get(0) throws when no medication row exists and jed_mer!! throws when the
                    // unit is null; both end up in the catch and count as a failed load.
                    val lekovi = db?.lekoviDao?.getMedicationById(terapija.id_leka!!)?.get(0)
                    var med1 = MedicationDC()
                    med1.OBLIK_DOZA = lekovi?.oblikDoza
                    med1.ID = lekovi?.id
                    med1.JED_MER = lekovi?.jed_mer!!
                    med1.PAKOVANJE = lekovi.pakovanje
                    med1.KOLICINA_KUTIJA = lekovi.kolicina_kutija
                    med1.NAZIV = lekovi.naziv
                    med = med1

                    // When a stock row exists for this user, profile and medication, its latest
                    // amount replaces the therapy's stored amount, so the screen shows current
                    // stock.
                    val old = db?.stanjeLekaDao?.getCurrentAmountForProfileAndUserAndMedication(getKorisnikId(),pr?.id!!,lekovi?.id!!)
                    if(old!=null && old.size>0){
                        terapija.kup_kolicina = old[0].stanjeLeka.poslednje_stanje
                    }

                    setupFinished = true
                } catch (e: Exception) {
                    loadFailed = true
                }
            }
            // A failed load unblocks the UI, shows a generic error and skips filling the form.
            if (loadFailed) {
                unblockUI()
                showError(getString(R.string.error))
                return@launch
            }

            try {
                val picture = PrefsHelper.getPicture(pr?.id!!, getKorisnikId())
                Utilss.loadProfilePicture(picture, binding.imgProfile, Utilss.createRequestOption())

                // Refilling is offered only for an active therapy (aktivna == 1) that is not
                // marked completed.
                val activityExits = terapija.aktivna == 1
                if (activityExits && !completed) {
                    binding.btnAddRefill.visibility = View.VISIBLE
                    binding.vAddr.visibility = View.VISIBLE
                    binding.btnAddRefill.setOnClickListener {
                        val dialog =
                            EditableBottomSheet.newInstance(EditableBottomSheet.TAG_DOCTORS_SPECIALIZATIONS,
                                PickerBottomSheet.addRefillTextConfig(this@EditTherapyActivity,selectedMecication?.NAZIV!!)
                            )


                        dialog.inputListener = object : EditableBottomSheet.BottomInputListener {

                            override fun onDataEntered(tag: Int, input: String) {
                                // The entered text is parsed as a float, shown in the amount field
                                // and recorded through refillRepo with the current date as a new
                                // stock amount for this profile, therapy and medication.
                                terapija.kup_kolicina = input.toFloat()
                                txtAmount?.text = terapija.kup_kolicina!!.toText()
                                refillRepo?.updateMedicationAmount(this@EditTherapyActivity,pr?.id!!,terapija.id,Date(),input.toFloat(),selectedMecication!!,1)
                            }

                            override fun onCanceled(tag: Int) {

                            }

                            override fun onBack(tag: Int) {

                            }

                        }
                        dialog.show(supportFragmentManager, "")
                    }
                }

                if(med!=null){
                    // Passes the loaded medication through the inherited selection path; the
                    // override below then locks the medication field.
                    onClick(med!!)
                }
                val start = db?.kalendarDao?.getFirstSchedule(terapija.id)?.datumvreme
                val end = db?.kalendarDao?.getLastSchedule(terapija.id)?.datumvreme
                // A missing first or last schedule counts as time 0. The day count rounds up any
                // partial day: a 36-hour span gives ratio 1 with a remainder, so 2 is shown;
                // exactly 48 hours gives 2 with no remainder and shows 2.
                val diff = (end?.time?:0) - (start?.time?:0)
                val ratio = diff/(1000*60*60*24)

                if(diff%(1000*60*60*24)==0L) {
                   binding.txtTherapyDuration.text = "${ratio}"
                }else{
                    binding.txtTherapyDuration.text = "${ratio + 1}"
                }
                binding.txtFor.text = pr?.nadimak

                // Each amount is followed by the medication's unit word for that specific
                // quantity, as returned by getJedMer.
                txtAmount?.text =
                    "${terapija.kup_kolicina?.toText()} ${selectedMecication?.getJedMer(this@EditTherapyActivity, terapija.kup_kolicina)}"
                txtAmountPerOccurence?.text =
                    "${terapija.kolicina?.toText()} ${selectedMecication?.getJedMer(this@EditTherapyActivity, terapija.kolicina)}"
                medicineCondition = terapija.simptomi?:""
                binding.txtMedicalCondition.text = terapija.simptomi
                txtPrescribed?.text = terapija.prepisao
                binding.edtTherapyNote.setText(terapija.napomena)
                // Meal timing: type 1 shows minutes before food, 2 minutes after, 3 unimportant, 4
                // during; a null or any other type keeps "not specified". For example, type 1 with
                // obrok_minuti 30 shows "30min " followed by the before-food label.
                var food = getString(R.string.not_specified)
                if (terapija.obrok_tip != null) {
                    if (terapija.obrok_tip == 1) {
                        food =
                            "${terapija.obrok_minuti}min ${getString(R.string.take_with_food_before_label)}"
                    }
                    if (terapija.obrok_tip == 2) {
                        food =
                            "${terapija.obrok_minuti}min ${getString(R.string.take_with_food_after_label)}"

                    }
                    if (terapija.obrok_tip == 3) {
                        food = getString(R.string.take_with_food_unimportant_label)
                    }
                    if (terapija.obrok_tip == 4) {
                        food = getString(R.string.take_with_food_during_label)
                    }
                }

                txtFood?.text = food
                if(terapija.displayColor!=null &&terapija.displayColor!=null) {
                    // Either of these two stored colors selects the radio button tagged "#2D2D2D";
                    // any other color selects the button whose tag matches it exactly.
                    if (terapija.displayColor == "#2D2D2D" || terapija.displayColor == "#F0F0F0") {
                        findRadioButtonByTagAndSelect("#2D2D2D")
                    } else {
                        findRadioButtonByTagAndSelect(terapija.displayColor!!)
                    }
                }
                // An interval of 0 hours hides both the interval row and the amount-per-occurrence
                // row.
                if (terapija.na_koliko_sati != 0) {
                    txtEvery?.text = "${terapija.na_koliko_sati}h"
                } else {
                    relEvery?.visibility = View.GONE
                    relAmountPerOccurence?.visibility = View.GONE
                }
                // Shows pocetak, with the first entry's date on the next line.
                txtDateTime?.text = "${terapija.pocetak}\n${calendars?.get(0)?.datumvreme?.toOnlyDate()}"
                // Builds the schedule summary from the day groups filled during loading.
                updateScheduleText(BaseTherapyScheduleActivity.groups)
                binding.pub.visibility = View.GONE
                unblockUI()
                rec!!.isNestedScrollingEnabled = true
                binding.relSchedule.setOnClickListener {
                    openScheduleScreen()
                }

                // Read-only mode disables each editable row and every radio button in the color
                // group, not just the group itself.
                if(completed) {
                    edtMedication.isEnabled = false
                    relPrescribed?.isEnabled = false
                    relFood?.isEnabled = false
                    binding.relSelectProfile.isEnabled = false
                    relTherapyDuration.isEnabled = false
                    vgColor.isEnabled = false
                    for (i in 0..binding.rgColor.childCount - 1) {
                        (binding.rgColor.getChildAt(i) as RadioButton).isEnabled = false
                    }
                    binding.edtTherapyNote.isEnabled = false
                    binding.relAvailableAmount.isEnabled = false
                }
            } catch (e: Exception) {
                // Any exception while filling the form shows the generic error message.
                showError(getString(R.string.error))
            }
        }
    }

    /**
     * Opens the schedule editor with the inherited schedule bundle (if any) plus the medication,
     * start time, duration, therapy, total amount and id; the result comes back under
     * THERAPY_SCHEDULE_REQUEST.
     */
    override fun openScheduleScreen() {
        val options = Intent(this, EditTherapyScheduleActivity::class.java)
        if(scheduleBundle!=null)
            options.putExtras(scheduleBundle!!)
        options.putExtra("medication", selectedMecication)
        // The start is the first calendar entry's time in milliseconds, or 0 when there are no
        // entries; the Long is passed as a Serializable extra.
        val s = if (calendars != null && calendars!!.size > 0) calendars?.get(0)?.datumvreme?.time else 0L
        options.putExtra("start", s as Serializable?)
        options.putExtra("duration", numberOfDays)
        options.putExtra("therapy", terapija)
        options.putExtra("totalAmount", terapija.kup_kolicina)
        options.putExtra("therapyId", terapija.id)
        options.putExtra("editoaaa",true)
        startActivityForResult(options, THERAPY_SCHEDULE_REQUEST)
    }
    /**
     * After the inherited selection handling, the medication field is locked because an existing
     * therapy keeps its medication.
     */
    override fun onClick(medicationsR: MedicationDC) {
        super.onClick(medicationsR)
        edtMedication.isEnabled = false
    }
    /**
     * Checks the color button whose tag equals the given string and scrolls the color strip to
     * center it: with left 300, right 400 and a strip width of 200, the scroll x is (300 + 400 −
     * 200) / 2 = 250, which puts the button's center at 350 in the middle of the view. An
     * unmatched tag changes nothing.
     */
    private fun findRadioButtonByTagAndSelect(tag: String) {
        val radioGroup = binding.rgColor
        val radioButton = radioGroup.findViewWithTag<RadioButton>(tag)
        if (radioButton != null) {
            radioButton.isChecked = true
            vgColor.smoothScrollTo((radioButton.left + radioButton.right - vgColor.width)/2,0)
        }
    }

    /**
     * groups is static and shared with the schedule screen, so the summary text is rebuilt on each
     * resume once loading has finished.
     */
    override fun onResume() {
        super.onResume()
        if (setupFinished) {
            updateScheduleText(BaseTherapyScheduleActivity.groups)

        }
    }

    /**
     * The list is ignored here; the only effect is keeping the medication field disabled.
     */
    override fun bindDataForView(medications: List<MedicationDC>) {
        edtMedication.isEnabled = false
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_share, menu)
        // Tint the icons white
        val drawableShare: Drawable = menu.getItem(0).getIcon()!!
        drawableShare.toColor("#FFFFFF")
        val drawableDone: Drawable = menu.getItem(1).getIcon()!!
        drawableDone.toColor("#FFFFFF")
        return true
    }

    /**
     * Builds a plain-text summary from this user's calendar entries for the therapy and opens the
     * system chooser for ACTION_SEND; when no entries are found an error is shown instead.
     */
    fun share() {
        var therapies = db?.kalendarDao?.getById(getKorisnikId(),terapija.id)
        if (therapies != null && therapies.size > 0) {
            val text = EmojiHelper.createShareStringFromTherapy(therapies,pr!!)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share therapy")
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            startActivity(Intent.createChooser(sendIntent, "Share therapy"))
            return
        }
        showError(getString(R.string.therapy_not_found))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Shows two options in a bottom sheet. A click is matched by its title: the duplicate
            // title opens profile selection for a result, and any other title shares the therapy
            // as text.
            R.id.action_share -> {
                val bottomSheetDialog = SourceSelectorBottomSheet<BaseProfileActivity.SingleTextOptions>()
                bottomSheetDialog.items =
                    listOf(
                        BaseProfileActivity.SingleTextOptions(
                            getString(
                                R.string.therapy_edit_duplicate_therapy
                            )
                        ),
                        BaseProfileActivity.SingleTextOptions(
                            getString(
                                R.string.therapy_edit_share_with_another_hcc_user_label
                            )
                        )
                    )
                bottomSheetDialog.title = ""
                bottomSheetDialog.lst = object :
                    BaseMenuAdapter.ClickListener<BaseProfileActivity.SingleTextOptions> {
                    override fun onDismissCalled(haveSelection: Boolean) {
                    }

                    override fun onClick(sourceDC: BaseProfileActivity.SingleTextOptions) {
                        if (sourceDC.title == getString(R.string.therapy_edit_duplicate_therapy))
                            startActivityForResult(
                                Intent(
                                    this@EditTherapyActivity,
                                    SelectProfileToCopyTo::class.java
                                ), PROFILE_SELECTION_REQUEST
                            )
                        else
                            share()
                    }
                }
                bottomSheetDialog.show(supportFragmentManager, "")
                return true
            }
            R.id.action_done -> {
                // An inactive or completed therapy is simply closed; otherwise its edits are sent
                // to the server.
                if (terapija.aktivna != 1 || completed) {
                    finish()
                } else
                    updateTherapy(terapija.id)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Copies the note, the medical condition and the selected color tag into terapija before
     * sending it; if the selected position is outside the color group, the
     * IndexOutOfBoundsException is swallowed and boja keeps its previous value.
     */
    private fun updateTherapy(therapyId: Int) {

        terapija.napomena = binding.edtTherapyNote.text.toString()
        terapija.simptomi = medicineCondition

        val spinner = binding.rgColor
        var therapyIndexColor =
            getRadioButtonSelectedPosition(spinner)
        try {
            val s = (binding.rgColor[therapyIndexColor] as RadioButton)
            terapija.boja = s.tag.toString()
        } catch (e: IndexOutOfBoundsException) {
        }

        val networking = Networking(object : NetworkResponse<Any?> {
            // The local row is updated only after the server accepts the PATCH, so a failed
            // request leaves the database unchanged and only shows the error message.
            override fun onSuccess(data: Any?) {
                db?.terapijaDao?.update(terapija!!)
                showInfoDialog("Therapy updated","Therapy is updated successfully","OK")
            }

            override fun onError(msg: String) {
                showError(msg)
            }
        })
        networking.makePatchRequest(
            Networking.Endpoint.UPDATE_THERAPY,
            com.calletia.data.network.updateTherapy(terapija),
            therapyId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a profile is chosen, TherapyPurchaseItem decides whether another therapy may be
        // added; if allowed, CopiedTherapyActivity gets the therapy, the current profile id pr?.id
        // and the shown duration text, and this screen closes.
        if (requestCode == PROFILE_SELECTION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                TherapyPurchaseItem(object : ITherapy {
                    override fun addTherapy() {
                        val intent = Intent(this@EditTherapyActivity, CopiedTherapyActivity::class.java)
                        intent.putExtra("therapy", terapija)
                        intent.putExtra("profile", pr?.id)
                        intent.putExtra("duration", binding.txtTherapyDuration.text.toString())
                        startActivity(intent)
                        finish()
                    }

                    override fun actionNotAllowed() {
                        // When adding is not allowed, the upgrade message is shown and this screen
                        // stays open.
                        showUpgradeMessage()
                    }

                }).addTherapy()

            }
        }
    }

    /**
     * Flattens all day groups into one list and resets popio to 0 on each entry, changing the
     * shared Kalendar objects themselves, before posting them for this therapy.
     */
    override fun sendCalendar(therapyId: Int) {
        val itemsToSend = ArrayList<Kalendar>()
        for (group in BaseTherapyScheduleActivity.groups)
        {
            for (item2 in group.value) {
                item2.popio = 0
            }
            itemsToSend.addAll(group.value)
        }


        val networking = Networking(object : NetworkResponse<CalendarR?> {
            override fun onSuccess(data: CalendarR?) {
                updateLoadingScreen(getString(R.string.create_therapy_therapy_is_created))
                // On success the returned entries are stored locally, alarms for the next 24 hours
                // are set, and this screen is restarted for the same therapyId so the schedule is
                // reloaded from the database.
                db?.kalendarDao?.insertList(data?.value?.value!!)

                AlarmUtility.setAlarmsForNext24Hours()
                val intent = Intent(this@EditTherapyActivity, EditTherapyActivity::class.java)
                intent.putExtra("therapyId",therapyId)
                startActivity(intent)
                finish()
            }

            override fun onError(msg: String) {
                // Errors are shown on the loading screen rather than in a dialog.
                updateLoadingScreen(msg)
            }
        }, CalendarR::class.java)
        networking.makePostRequest(
            Networking.Endpoint.SAVE_CALENDAR,
            saveCalendars(therapyId, itemsToSend)
        )
    }

    /**
     * The medical condition is held in medicineCondition and copied into terapija only when
     * updateTherapy runs; the prescriber is written to terapija at once. Other tags are ignored.
     */
    override fun onDataEntered(tag: Int, input: String) {
        if(tag == EditableBottomSheet.TAG_MEDICAL_CONDITION){
            medicineCondition = input
            binding.txtMedicalCondition.text = input
        }
        else if(tag == EditableBottomSheet.TAG_PRESCRIBED){
            terapija.prepisao = input
            txtPrescribed?.text = input

        }
    }

    /**
     * Refill results need no handling on this screen, so the refill callbacks are left empty.
     */
    override fun onRefilled() {

    }

    override fun onErrorRefilling() {

    }

    override fun onMedicatonLow(medicationName: String, profileId: Int) {

    }


}
