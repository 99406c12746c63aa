/*
 * Lets a user ask for a new medication to be added, prefilled from a search string or a barcode
 * scan and sent as a POST request. onCreate puts the KEY_MEDICATION_SEARCH extra into the barcode
 * or name field. A tap on the barcode field's end icon starts ScannerActivity, and its result
 * refills both fields in onActivityResult. The send icon in the options menu calls
 * sendNewMedicationForReview, which shows a loading screen and then updates it or shows an error
 * from the network callback.
 */
package com.calletia.healthly.home.medications

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View.OnTouchListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.calletia.data.SystemData
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.data.network.newMedicationRequest
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.NewMedicationBinding
import com.calletia.healthly.home.ScannerActivity
import android.os.Bundle

/**
 * Intent extra key for the text to prefill; callers put it when starting this activity.
 */
const val KEY_MEDICATION_SEARCH = "KEY_MEDICATION_SEARCH"

class NewMedicationActivity : BaseActivity() {

    lateinit var binding: NewMedicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewMedicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.menu_main)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")

        if(intent.hasExtra(KEY_MEDICATION_SEARCH)){
            val str = intent.getStringExtra(KEY_MEDICATION_SEARCH)

            // Text that is digits-only once underscores are dropped goes to the barcode field, and
            // anything else goes to the name field: "12_34" tests as "1234" but is stored as
            // "12_34", and an empty extra also counts as digits-only.
            if(TextUtils.isDigitsOnly(str?.replace("_",""))){
                binding.edtBarcode.setText(intent.getStringExtra(KEY_MEDICATION_SEARCH))
            }else{
                binding.edtMedicationName.setText(intent.getStringExtra(KEY_MEDICATION_SEARCH))
            }
        }

        // A tap on the right-hand drawable of the barcode field opens the scanner
        binding.edtBarcode.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand compound drawable, so only a release inside its width
                // counts: with right at 1000 and a 64 px icon, rawX from 936 up opens the scanner;
                // other touches return false so the field still handles them normally.
                if (event.rawX >= binding.edtBarcode.right - binding.edtBarcode.compoundDrawables[2].bounds.width()
                ) {
                    val intent = Intent(this, ScannerActivity::class.java)
                    startActivityForResult(intent, GET_MEDICATION_FROM_BARCODE)
                    return@OnTouchListener true
                }
            }
            false
        })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        var icon = menu.findItem(R.id.action_settings).icon
        icon = ContextCompat.getDrawable(this, R.drawable.ic_send)
        // The wrap comes before the tint so that the compat tint takes effect on the wrapped
        // drawable.
        icon = DrawableCompat.wrap(icon!!)
        DrawableCompat.setTint(
            icon,
            ContextCompat.getColor(this, R.color.submarine_white)
        )

        menu.findItem(R.id.action_settings).icon = icon
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                sendNewMedicationForReview()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The fields are read when the request is built, so the text as it is at tap time is sent; a
     * null selected profile or user mail throws before the request is made.
     */
    fun sendNewMedicationForReview() {
        var string = getString(R.string.please_wait)

        showLoadingScreenWithApplyButton(string)


        val networking =
            Networking(object : NetworkResponse<Any?> {
                // Success only changes the loading screen's text; the activity stays open.
                override fun onSuccess(data: Any?) {
                    var string = getString(R.string.your_request_is_sent)
                    updateLoadingScreen(string)
                }

                override fun onError(msg: String) {
                   showError(msg)
                }

            })


        networking.makePostRequest(
            Networking.Endpoint.ADD_NEW_MEDICATION_REQUEST,
            newMedicationRequest(
                SystemData.selectedProfile?.id_korisnika!!,
                binding.edtMedicationName.text.toString(),
                binding.edtBarcode.text.toString(),
                getKorisnik().mail!!
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the scanner request is used; a missing "medication" extra leaves
        // medicationDC null and clears both fields.
        if (requestCode == GET_MEDICATION_FROM_BARCODE && resultCode == Activity.RESULT_OK) {
            val medicationDC = data?.getParcelableExtra<MedicationDC>("medication")
            binding.edtMedicationName.setText(medicationDC?.NAZIV)
            binding.edtBarcode.setText(medicationDC?.BARCODE)
        }
    }
}
