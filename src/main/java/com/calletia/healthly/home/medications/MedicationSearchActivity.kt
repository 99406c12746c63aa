/*
 * Runs a medication search screen. Typed text is debounced and sent to MedicationRepo, which
 * reports back through the IMedicationView callbacks this activity implements: loading, results,
 * suggestions, errors and the not-listed button. A scanner result either binds one medication
 * directly or puts a barcode into the field so the normal search runs. The fromBarcode flag keeps
 * the text set for a scanned medication from starting a second search.
 */
package com.calletia.healthly.home.medications

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.repository.medications.IMedicationView
import com.calletia.data.repository.medications.MedicationRepo
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.MedicationsSearchBinding
import com.calletia.healthly.home.ScannerActivity
import com.calletia.healthly.home.settings.MedicationDatabaseActivity

class MedicationSearchActivity : BaseActivity(), IMedicationView {
    lateinit var medicationRepo: MedicationRepo
    lateinit var binding : MedicationsSearchBinding
    private var fromBarcode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MedicationsSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The repo needs the lifecycle scope and this view before any search, and results arrive
        // later through the overridden callbacks below.
        medicationRepo = MedicationRepo().apply {
            scope = lifecycleScope
            medicationView = this@MedicationSearchActivity
            prepareDidYouMeanSearch(this@MedicationSearchActivity)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.elevation = 0F
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.rec.layoutManager = LinearLayoutManager(this)
        binding.recDidYouMean.layoutManager = LinearLayoutManager(this)
        this.window.statusBarColor = Color.parseColor("#21dfc8")
        binding.llDidYouMean.visibility = View.GONE

        // Replaces an InsetDrawable background with its inner drawable, so the field is drawn
        // without the insets.
        if(binding.edtSearch.background is InsetDrawable)
        {
            val insetDrawable = binding.edtSearch.background as InsetDrawable
            val drawable = insetDrawable.drawable!!
            binding.edtSearch.background = drawable
        }
        // Tapping the right compound drawable (scanner icon) opens the barcode scanner
        binding.edtSearch.setOnTouchListener { view, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_UP)
            {
                // Index 2 of compoundDrawables is the right drawable, so a release within its
                // width from the right edge counts as a tap on it; returning true consumes the
                // event.
                if (motionEvent.x >= (view.width - binding.edtSearch.compoundDrawables[2].bounds.width()))
                {
                    startActivityForResult(Intent(this, ScannerActivity::class.java), GET_MEDICATION_FROM_BARCODE)
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        // Empty text neither searches nor hides the suggestions, but it still clears fromBarcode.
        binding.edtSearch.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { query ->
            if(query != null){
                if(query.isNotEmpty()) {
                    binding.llDidYouMean.visibility = View.GONE
                    // fromBarcode is set in onActivityResult before setText, so the barcode text
                    // shown for an already bound medication does not search again.
                    if(!fromBarcode)
                        getMedications(query)
                }
                fromBarcode = false
            }
        })

        binding.edtSearch.requestFocus()

        binding.btnAddMedication.setOnClickListener {
            val i =  Intent(this, NewMedicationActivity::class.java)
            // Passes the current search text under KEY_MEDICATION_SEARCH to the new-medication
            // screen.
            i.putExtra("KEY_MEDICATION_SEARCH", binding.edtSearch.text.toString())
            startActivity(i)
        }

        binding.txtExplanation.setOnClickListener {
            startActivity(Intent(this, MedicationDatabaseActivity::class.java))
        }
    }

    fun getMedications(keyword : String){
        binding.pb.visibility = View.VISIBLE
        medicationRepo.searchMedicationsByKeyword(keyword)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun bindDataForView(medications : List<MedicationDC> ) {
        binding.rec.adapter = null
        binding.txtExplanation.visibility = View.GONE
        // icons is built in the same order as medications, because the adapter reads both by the
        // same position.
        val icons = ArrayList<String>()
        for(m in medications)
            icons.add(m.getIconName())
        binding.rec.adapter = MedicationsAdapter(medications, icons)
        binding.edtSearch.isEnabled = true
        binding.rec.visibility = View.VISIBLE
        binding.llDidYouMean.visibility = View.GONE
    }

    override fun bindDidYouMean(suggestions: List<String>) {
        binding.recDidYouMean.adapter = null
        binding.txtExplanation.visibility = View.GONE
        binding.rec.visibility = View.GONE
        // Choosing a suggestion puts it in the field with the cursor at the end, and that text
        // change goes through the debounced listener and starts a new search.
        binding.recDidYouMean.adapter = DidYouMeanAdapter(suggestions, object : DidYouMeanAdapter.DidYouMeanClickHandler{
            override fun onClick(suggestion: String) {
                binding.edtSearch.setText(suggestion)
                binding.edtSearch.setSelection(suggestion.length)
            }
        })
        val text = String.format(getString(R.string.medication_search_did_you_mean), binding.edtSearch.text.toString())
        binding.txtDidYouMeanLabel.text = text
        binding.llDidYouMean.visibility = View.VISIBLE
    }

    override fun showLoading() {
       binding.pb.visibility = View.VISIBLE
    }

    override fun handleError(msg: String) {
        // Keeps the field usable and hides old results before showing the message as a short
        // toast.
        binding.edtSearch.isEnabled = true
        binding.rec.visibility = View.GONE
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        binding.pb.visibility = View.GONE
    }

    override fun showMedicationNotListedButton() {
        binding.btnAddMedication.visibility = View.VISIBLE
    }

    override fun hideMedicationNotListedButton() {
        binding.btnAddMedication.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A "medication" extra is bound directly as a one-item list. A "barcode" extra only fills
        // the field, so the debounced listener searches for it.
        if(requestCode == GET_MEDICATION_FROM_BARCODE && resultCode == Activity.RESULT_OK){
            if(data != null && data.hasExtra("medication")){
                fromBarcode = true
                val dataM = data.getParcelableExtra<MedicationDC>("medication")
                binding.edtSearch.setText(dataM?.BARCODE)
                bindDataForView(listOf(dataM!!))
            }
            else if (data != null && data.hasExtra("barcode")){
                binding.edtSearch.setText(data.getStringExtra("barcode"))
            }
        }
    }
}
