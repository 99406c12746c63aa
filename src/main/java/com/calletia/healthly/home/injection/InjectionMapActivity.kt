/*
 * Shows an injection map for one profile as a two-sided card and opens bottom sheets for recording
 * or reviewing injections at numbered body sites. onCreate reads the therapy item, profile and
 * write flag from the intent, then puts the front fragment in the container, and flipCard swaps
 * the front and back fragments. showApplicableInputDialog opens a sheet for entering a new
 * application, and showForPath opens one for reviewing an earlier one. Both register this activity
 * as the sheet's listener, and its callbacks store the last note and level and then forward the
 * result to whatever ApplicationHandler is held in ah.
 */
package com.calletia.healthly.home.injection

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.domain.models.Kalendar
import com.calletia.domain.models.Profile
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.dialog_fragment.DialogPostDismissHandler
import com.calletia.healthly.base.dialog_fragment.DialogTag
import com.calletia.healthly.base.dialog_fragment.OptionsSelection
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.base.ui_components.sharp.Sharp
import com.calletia.healthly.databinding.InjectionMapBinding
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.home.therapy.refill.RefillTherapyActivity
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss

class InjectionMapActivity : BaseActivity(), ApplicableBottomSheet.ApplicationListener {

    /**
     * Starts true and is turned off in onCreate when the intent carries a write extra.
     */
    var write = true
    /**
     * Site number from the last showApplicableInputDialog call; showForPath compares against it to
     * choose between the in-memory note and level and a database lookup.
     */
    var lastAppliedField = 0
    /**
     * Together with lastAppliedNote, holds what the last onApplicated call reported; before any
     * call, a reopened sheet for site 0 gets level 1.
     */
    var lastAppliedLevel = 1
    var lastAppliedNote = ""
    /**
     * Receives applicate or cancel when the sheet reports back; while it is null, only the stored
     * note and level change.
     */
    var ah : ApplicableBottomSheet.ApplicationHandler? = null
    var p : Profile? = null
    var ti : TherapyItem? = null
    private var mSvg : Sharp? = null

    /**
     * Asks whether to refill the medication named in ti; only the YES option opens
     * RefillTherapyActivity, and any other choice just closes the dialog.
     */
    fun refill(){
        val msg = "Your medication " + ti?.medicationName+" is low on stock. Would you like to refill dosage now?"
        showOptionsDialog(getString(R.string.therapy_overview_refill_medication), msg,  getString(R.string.no), getString(R.string.yes),
            DialogTag.TAG_REFILL_MEDICATION, object : DialogPostDismissHandler {
                override fun <T> onDismission(option: OptionsSelection, tag: DialogTag, result: T) {
                    if(option == OptionsSelection.YES){
                        val intent = Intent(this@InjectionMapActivity, RefillTherapyActivity::class.java)
                        startActivity(intent)
                    }
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = InjectionMapBinding.inflate(layoutInflater)
        setContentView(b.root)

        ti = intent.getParcelableExtra("ti")
        // Only the presence of the extra is checked, so a write extra of either true or false sets
        // write to false.
        if(intent.hasExtra("write")){
            write = false
        }
        setSupportActionBar(b.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        // Without this extra p stays null, and the p?.id!! calls in both sheet methods throw.
        if(intent.hasExtra("profile")){
            p = intent.getParcelableExtra("profile")
            val url = PrefsHelper.getPicture(p?.id!!, getKorisnikId())
            Utilss.loadProfilePicture(url, b.imgProfile, Utilss.createRequestOption())
        }
        val front = FrontFragment()
        // commitNow runs the transaction before onCreate returns, so the front side is in the
        // container before the first flip. A recreated activity keeps the side it restored.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.container, front, "").commitNow()
        else i = supportFragmentManager.findFragmentById(R.id.container) is BackFragment

        b.btnRotate.setOnClickListener {
            flipCard()
        }

    }


    // true while the back side of the card is shown
    var i = false

    fun flipCard() {
        // Creates a new instance of the opposite side on each flip; i is toggled before the commit
        // so that it names the side now shown.
        val fragment : BaseFragment = if(i){
            FrontFragment()
        }else{
            BackFragment()
        }
        i = !i
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.animator.card_flip_right_in, R.animator.card_flip_right_out, R.animator.card_flip_left_in, R.animator.card_flip_left_out)
            .replace(R.id.container, fragment)
            .commit()

    }

    var applied = false
    /**
     * Opens the sheet in entry mode for site polje, with no note, level 0, the medication name and
     * date from ti, and the color of the therapy linked to the calendar entry. polje must be a
     * decimal integer string or toInt throws; a missing calendar extra, profile or ti date also
     * throws.
     */
    fun showApplicableInputDialog(polje : String){
        HPRINT("showApplicableInputDialog")
        lastAppliedField = polje.toInt()
        HPRINT("showApplicableInputDialog lastAppliefDield "+lastAppliedField)
        val kalendar = intent?.getParcelableExtra<Kalendar>("calendar")!!

        HPRINT("showApplicableInputDialog kalendar "+kalendar)
        // When the calendar entry has no therapy id, the lookup runs with -1 instead of being
        // skipped.
        val therapy = db?.terapijaDao?.getById(kalendar.id_terapije ?: -1)

        HPRINT("showApplicableInputDialog therapy "+therapy)

        HPRINT("showApplicableInputDialog th "+ti + " "+ti?.medicationName+ " "+ti?.date+" "+therapy?.therapy?.displayColor)


        val bdf = ApplicableBottomSheet(kalendar,
            getKorisnikId(),
            p?.id!!,
            polje,
            false,
            null,
            0,
            ti?.medicationName,
            ti?.date!!,
            therapy?.therapy?.displayColor
        )
        HPRINT("showApplicableInputDialog -------------")

        bdf.applicationListener = this
        bdf.show(supportFragmentManager, "")
    }

    /**
     * Opens the sheet in review mode for site polje. For the site from the last entry sheet, the
     * note and level come from this session; otherwise the latest stored injection for this user,
     * profile and site supplies the note, level and date, and its calendar entry and therapy
     * supply the medicine name and color.
     */
    fun showForPath(polje: String){
        HPRINT("showForPath polje: "+polje)
        // Compares strings, so "05" does not match a lastAppliedField of 5 and goes to the
        // database branch.
        if(polje == lastAppliedField.toString()){
            val kalendar = intent?.getParcelableExtra<Kalendar>("calendar")!!
            val therapy = db?.terapijaDao?.getById(kalendar.id_terapije ?: -1)
            val bdf = ApplicableBottomSheet(
                intent.getParcelableExtra<Kalendar>("calendar"),
                getKorisnikId(),
                p?.id!!,
                null,
                true,
                lastAppliedNote,
                lastAppliedLevel,
                ti?.medicationName,
                ti?.date!!,
                therapy?.therapy?.displayColor ?: ""
            )
            bdf.applicationListener = this
            bdf.show(supportFragmentManager, "")
        }else{
            // Each lookup feeds its id to the next one, falling back to -1 when the step before
            // found nothing.
            val injekcija = db?.injekcijaDao?.getLastForPath(getKorisnikId(), p?.id!!, polje.toInt())
            val kalendarDan = db?.kalendarDao?.getById(injekcija?.id_kalendara ?: -1)
            val therapy = db?.terapijaDao?.getById(kalendarDan?.id_terapije ?: -1)
            // No sheet opens when the site has no stored injection.
            if(injekcija != null) {
                val bdf = ApplicableBottomSheet(
                    intent.getParcelableExtra<Kalendar>("calendar"),
                    getKorisnikId(),
                    p?.id!!,
                    null,
                    true,
                    injekcija?.zapazanje!!,
                    injekcija?.intezitet_bola!!,
                    therapy?.lek?.naziv,
                    injekcija?.datumvreme,
                    therapy?.therapy?.displayColor
                )
                bdf.applicationListener = this
                bdf.show(supportFragmentManager, "")
            }
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_info, menu)
        // The tint is applied to the wrapped drawable, which is then set back on the item so the
        // tinted version is the one drawn.
        val drawable = menu.findItem(R.id.action_info).icon
        val wrapped = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_info).icon = wrapped


        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The info item opens the color explanation screen and consumes the event; every other
        // item, including home-as-up, goes to the superclass.
        if(item.itemId == R.id.action_info){
            val intent = Intent(this, ColorsExplanationActivity::class.java)
            startActivity(intent)
            return true

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the note and level first, so a later showForPath for the same site shows them, then
     * forwards to ah.
     */
    override fun onApplicated(zapazanje: String, level: Int) {
        lastAppliedLevel = level
        lastAppliedNote = zapazanje
        ah?.applicate()
    }

    override fun onCanceled() {
        ah?.cancel()
    }


}
