/*
 * Edits one quick medication therapy record and saves it to the server and then to the local
 * database. The record comes from the "therapy" parcel extra, or else is loaded by the "therapyId"
 * extra. The amount and date bottom sheets write their results straight into terapija.therapy, so
 * every edit stays in memory only. The toolbar action then sends a PATCH built from that same
 * object. Only a successful response writes it to the local database, so terapija must be assigned
 * in onCreate before any listener or menu action reads it.
 */
package com.calletia.healthly.home.therapy.qmr

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.updateTherapyQmr
import com.calletia.data.repository.medications.MedicationRepo
import com.calletia.domain.models.Profile
import com.calletia.domain.models.TerapijeLekoviCrossRef
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.EditQmrBinding
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.Utilss
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toText
import kotlin.KotlinNullPointerException
import java.util.Date
import android.widget.ImageView

class EditQuickMedicationActivity  : BaseActivity() {

    lateinit var binding: EditQmrBinding
    lateinit var medicationRepo: MedicationRepo
    var selectedMecication: MedicationDC? = null
    private var isApplyButtonVisible = false
    private var time: String = ""

    protected var selectedListOfProfiles: ArrayList<Profile>? = null

    /**
     * Shared mutable record: the amount and date listeners and updateTherapy all read and change
     * its therapy in place.
     */
    lateinit var terapija :TerapijeLekoviCrossRef

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditQmrBinding.inflate(layoutInflater)

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


        setContentView(binding.root)

        window.statusBarColor = Color.parseColor("#21dfc8")

        // The parcel extra wins when both extras exist; with "therapyId", a missing id falls back
        // to 0 and only the first row of the query is used, and a null database or empty result
        // throws here.
        if(intent.hasExtra("therapy")){
            terapija= intent.getParcelableExtra<TerapijeLekoviCrossRef>("therapy")!!
        }else if(intent.hasExtra("therapyId")){
            val database = db

            terapija= database?.terapijaDao?.getTherapyByIdWithMedication(intent.getIntExtra("therapyId",0))?.get(0)!!
        }


        binding.edtMedication.setText(terapija.lek?.naziv)
        binding.txtDateTime.text=  "${terapija.therapy?.od_kad_datumvreme?.toOnlyDate()}\n${terapija.therapy?.od_kad_datumvreme?.toOnlyTime()}"
        binding.txtAmount.text= "${terapija.therapy?.kolicina} ${terapija.lek?.getJedMer(this,terapija.therapy?.kolicina)}"
        binding.edtTherapyNote.setText(terapija.therapy?.napomena)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        window.statusBarColor = Color.parseColor("#21dfc8")


        binding.relAmount.setOnClickListener {

            // The sheet opens with the current amount, or 0 when none is set, and the unit label
            // that getJedMer gives for that amount.
            AmountInputBottomSheet.newInstance(terapija.therapy?.kolicina ?: 0f,terapija.lek?.getJedMer(this,terapija.therapy?.kolicina) ?: "")
                    .apply{
                        inputListener = object : AmountInputBottomSheet.BottomInputListener{

                            override fun onDataEntered(tag: Int, input: Float, selection: Int ) {

                                val txtAmount :TextView? = binding.txtAmount

                                if(txtAmount!=null){
                                    // The unit is looked up again for the new input, so the label
                                    // follows the entered quantity rather than the old one.
                                    txtAmount.text= "${input.toText()} ${terapija.lek?.getJedMer(this@EditQuickMedicationActivity,input)}"
                                }

                                if(!input.equals(""))
                                    terapija.therapy?.kolicina=input
                            }

                            override fun onCanceled() {
                            }

                        }
                        show(supportFragmentManager,"aibs")
                    }
        }

        binding.relDateTime.setOnClickListener {



            // A missing start date is set to now before the picker opens; this writes into the
            // record itself, so saving without picking sends the current moment.
            if(terapija.therapy?.od_kad_datumvreme==null){
                terapija.therapy?.od_kad_datumvreme = Date() // currentdate
            }

            callDateTimeSelection(terapija.therapy?.od_kad_datumvreme!!, object : DateTimeBottomInput.DateTimeInputListener {
                override fun onDataEntered(day: String, time: String) {
                    // The picker returns the day and time as separate strings, which DateTimeUtil
                    // joins back into the stored date.
                    terapija.therapy?.od_kad_datumvreme = DateTimeUtil.dateTimeToString(day,time)

                    val txtDateTime: TextView? = binding.txtDateTime
                    if (txtDateTime != null) {
                        txtDateTime.setText("${day}\n${time}")
                    }
                }

                override fun onCanceled() {

                    currentFocus?.hideKeyboard()
                }

                override fun onBackClicked() {
                }

            }
                    , false
            )

        }

        val database = db

        // Stays 0 when the therapy has no linked rows, so the profile lookup and the picture key
        // below then use id 0.
        var cureForId=0
        val therapies =  database?.terapijaDecaDao?.getAllTherapiesByTherapyId(terapija.therapy?.id!!)

        if(therapies!=null && therapies.size>0)
            // Only the first linked row counts, so selectedListOfProfiles holds at most one
            // profile.
            cureForId=therapies[0].id_deteta!!


            val profile = database?.profilesDao?.getProfileById(cureForId)

            if(profile!=null) {
                selectedListOfProfiles = arrayListOf(profile)
                binding.txtFor.text = selectedListOfProfiles!![0].nadimak
            }

        // A KotlinNullPointerException raised while loading the picture is caught and ignored, so
        // the rest of the screen still opens.
        try{
            Utilss.loadProfilePicture(
                    PrefsHelper.getPicture(cureForId, getKorisnikId()),
                    binding.imgProfile as ImageView, Utilss.createRequestOption())

        }catch (nu :KotlinNullPointerException){

        }


    }





    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.getItemId()) {
            R.id.action_settings -> {

                // The id comes from the loaded record; if its therapy is null, the !! throws
                // before any request is made.
                updateTherapy(terapija.therapy?.id!!)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The note text is copied into the record first, so both the PATCH body and the later local
     * update carry it. If the request fails, only an error is shown: the local row stays as it
     * was, while the in-memory edits remain and are sent again on the next save.
     */
    fun updateTherapy(therapyId: Int){

        terapija.therapy?.napomena = binding.edtTherapyNote.text.toString()
        Networking(object : NetworkResponse<Any> {
            override fun onSuccess(data: Any) {

                val database = db

                database?.terapijaDao?.update(terapija.therapy)

                showInfoDialog("Therapy updated","Therapy is updated successfully","OK")

            }

            override fun onError(msg: String) {
                showError(msg)
            }
        }, Any::class.java).makePatchRequest(Networking.Endpoint.UPDATE_THERAPY,updateTherapyQmr(terapija.therapy!!),therapyId)

    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_main, menu)

        // Change apply button color, to white
        val item: MenuItem = menu.findItem(R.id.action_settings)
        // The icon is wrapped so the tint applies through DrawableCompat on all API levels; the !!
        // throws if the menu item has no icon.
        var icon: Drawable = item.getIcon()!!
        icon = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, R.color.submarine_white))
        menu.findItem(R.id.action_settings).setIcon(icon)

        return true
    }



}
