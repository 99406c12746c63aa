/*
 * Shows a searchable list of medications read through db?.lekoviDao and returns the one the user
 * taps to the calling screen. onCreate sets up the toolbar, the list and a text watcher, then
 * loads the first results. Each text change calls filterMedications, which clears the shared meds
 * and icons lists, refills them in matching order and attaches a new MedicationsAdapter. A tap
 * reaches onClick, which sets the chosen medication as the result and closes the screen.
 */
package com.calletia.healthly.home.therapy.qmr

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.QmrRecentBinding
import com.calletia.healthly.home.medications.MedicationsAdapter

class RecentMedicationsActivity : BaseActivity(),MedicationsAdapter.ClickHandler {

    private lateinit var binding: QmrRecentBinding
    var meds:MutableList<MedicationDC> = mutableListOf()
    var icons:ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QmrRecentBinding.inflate(layoutInflater)
        // Enter slide animation; onBackPressed plays the mirrored pair on exit.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        window.statusBarColor = Color.parseColor("#21dfc8")
        binding.rec.layoutManager = LinearLayoutManager(this)

        binding.edtSearchMedications.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs a fresh database query and builds a new adapter after every edit.
                filterMedications(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Runs the search once with an empty keyword, so the list shows whatever getByKeyword
        // returns for it before anything is typed.
        filterMedications("")

    }

    fun filterMedications(key:String){
        // The same meds and icons lists are passed to every new adapter, so the old adapter is
        // detached before those lists are cleared and refilled.
        binding.rec.adapter = null
        meds.clear()
        icons.clear()
        val list = db?.lekoviDao?.getByKeyword(key)
        // When the query yields null, the lists stay empty and no adapter is attached, so the list
        // shows nothing.
        if(list!=null){
            for(i in list){
                var icon = "";
                // Falls back to an empty icon name on null or on a KotlinNullPointerException, so
                // icons stays index-aligned with meds.
                try{
                    icon = i.getIconName() ?: ""
                }catch (e:KotlinNullPointerException){}

                var med = MedicationDC()
                med.KOLICINA_KUTIJA = i.kolicina_kutija
                med.ID = i.id
                med.JED_MER = i.jed_mer!!
                med.PAKOVANJE = i.pakovanje
                med.OBLIK_DOZA = i.oblikDoza
                med.NAZIV = i.naziv
                med.BARCODE = i.barcode

                meds.add(med)
                icons.add(icon)
            }

            val mAdapter = MedicationsAdapter(meds, icons)
            mAdapter.setClickListener(this)
            binding.rec.adapter = mAdapter
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right)
    }

    override fun onClick(medicationsR: MedicationDC) {
        val intent = Intent()
        // The cast throws unless MedicationDC is Parcelable; the caller reads the result under the
        // key "medication".
        intent.putExtra("medication", medicationsR as Parcelable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
