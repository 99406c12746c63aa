/*
 * Lets the user pick one of four built-in countries, filtering them locally by a case-insensitive
 * substring of the typed text with no network call. It reuses the city-select layout and
 * CitySelectionActivity.CityAdapter, and that adapter's tap calls back into returnCity here. That
 * call ends the activity with the chosen PlaceDC as the "grad" result.
 */
package com.calletia.healthly.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.domain.http_responses.places.PlaceDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.CitySelectBinding
import com.calletia.healthly.utils.hideKeyboard

class CountrySelectionActivity : BaseActivity() {

    /**
     * Only the name field is filled; every entry has one, so the filter's non-null assertion holds
     * for these entries.
     */
    private var cities : List<PlaceDC> = listOf(PlaceDC(null, null,"United States"), PlaceDC(null, null, "Serbia"),
        PlaceDC(null, null,"Croatia"), PlaceDC(null, null,"Slovenia"))

    val binding: CitySelectBinding by lazy { CitySelectBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.registration_page_optional_fields_select_country_from_list)
        supportActionBar?.setHomeButtonEnabled(true); supportActionBar?.setDisplayHomeAsUpEnabled(true); supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_back_arrow)
        window.statusBarColor = android.graphics.Color.parseColor("#21dfc8")
        binding.edtSearch.addTextChangedListener(DebouncingQueryTextListener(this.lifecycle) { s ->
            if(!s.isNullOrEmpty() && binding.edtSearch.text.toString().length > 1) filter() else setAdapter(cities)
        })
        binding.rec.layoutManager = LinearLayoutManager(this@CountrySelectionActivity)
        // Called once on start so the list is filled before any typing.
        filter()
    }

    fun filter() {
        blockUI()
        binding.pb.visibility = View.VISIBLE
        // Matching compares uppercased strings, so both "ser" and "SER" keep Serbia.
        setAdapter(cities.filter { it.NAZIV?.uppercase()?.contains(binding.edtSearch.text.toString().uppercase())!! })
        binding.pb.visibility = View.GONE; binding.edtSearch.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_FORCED)
        unblockUI()
    }

    fun setAdapter(ls : List<PlaceDC>) {
        binding.rec.adapter = null
        binding.rec.adapter = CitySelectionActivity.CityAdapter(ls)
    }
    /**
     * Uses the same result contract as CitySelectionActivity.returnCity, so callers read the
     * country from the "grad" extra.
     */
    fun returnCity(grad : PlaceDC) {
        binding.edtSearch.hideKeyboard();
        val intent = Intent(); intent.putExtra("grad", grad); setResult(RESULT_OK, intent); finish()
    }

    override fun onSupportNavigateUp(): Boolean { onBackPressed(); return true }

}
