/*
 * Lets the user pick a city by typing into a search field; once the query has two or more
 * characters it is sent uppercased to a places search, narrowed to a state when the launching
 * intent carries a non-empty "state" extra. Each result list replaces the shown list through
 * CityAdapter, and tapping a row ends the activity with the chosen PlaceDC as the "grad" result.
 * The nested CityAdapter is also used by CountrySelectionActivity and calls back into whichever of
 * the three selection activities hosts it.
 */
package com.calletia.healthly.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.places.PlaceDC
import com.calletia.domain.http_responses.places.PlacesR
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.CitySelectBinding
import com.calletia.healthly.utils.hideKeyboard

class CitySelectionActivity : BaseActivity() {

    /**
     * Latest search result; each successful search overwrites it.
     */
    var cities : List<PlaceDC>? = null
    /**
     * Country id sent with every search; it stays empty when
     * RegistrationOptionsFieldsFragment.country is not one of the four mapped codes.
     */
    var country = ""

    val binding: CitySelectBinding by lazy { CitySelectBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Maps the selected country code to the id used by the places search
        when(RegistrationOptionsFieldsFragment.country) { "US" -> country = "2" "RS" -> country = "1" "HR" -> country = "3" "SL" -> country = "4" }
        supportActionBar?.setHomeButtonEnabled(true); supportActionBar?.setDisplayHomeAsUpEnabled(true); supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_back_arrow)
        window.statusBarColor = android.graphics.Color.parseColor("#21dfc8")
        // Runs a search only when the text has at least two characters: "B" does nothing, while
        // "Be" calls filter.
        binding.edtSearch.addTextChangedListener(DebouncingQueryTextListener(this.lifecycle) { s ->
            if(!s.isNullOrEmpty() && binding.edtSearch.text.toString().length > 1) {
                filter()
            }
        })
        binding.rec.layoutManager = LinearLayoutManager(this@CitySelectionActivity)

        binding.edtSearch.requestFocus()
        keyboardOpen()
    }

    fun filter() {
        // The UI stays blocked and the progress bar visible until a callback runs; both onSuccess
        // and onError hide the bar and call unblockUI.
        blockUI()
        binding.pb.visibility = View.VISIBLE

        // A non-empty "state" extra sends the search to the state-scoped endpoint and returns
        // early, so each call makes only one request.
        if(intent.hasExtra("state")) {
            if(intent.getStringExtra("state")!!.isNotEmpty()) {
                Networking(object : NetworkResponse<PlacesR?>{
                    // On success the result list becomes cities, the list is rebuilt, and the
                    // keyboard is shown again on the search field.
                    override fun onSuccess(data: PlacesR?) { cities = data?.placeDC!!; setAdapter(data.placeDC)
                        binding.pb.visibility = View.GONE; binding.edtSearch.requestFocus()
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager; imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_FORCED); unblockUI()}
                    override fun onError(msg: String) { binding.pb.visibility = View.GONE; unblockUI(); showError(msg) } }, PlacesR::class.java)
                    .makeGetRequest(Networking.Endpoint.SEARCH_PLACES_WITHIN_STATE, binding.edtSearch.text.toString().uppercase(), country, intent.getStringExtra("state")!!)
                return
            }
        }

        // Without a state, the search covers the whole country given by the country id.
        Networking(object : NetworkResponse<PlacesR?>{
            override fun onSuccess(data: PlacesR?) { cities = data!!.placeDC; setAdapter(data.placeDC)
                binding.pb.visibility = View.GONE; binding.edtSearch.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager; imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_FORCED); unblockUI()}
            override fun onError(msg: String) { binding.pb.visibility = View.GONE; unblockUI(); showError(msg) } }, PlacesR::class.java)
            .makeGetRequest(Networking.Endpoint.SEARCH_PLACES, binding.edtSearch.text.toString().uppercase(), country)

    }
    fun setAdapter(ls : List<PlaceDC>) {
        // Each result list gets a new adapter instead of updating the old one.
        binding.rec.adapter = null
        binding.rec.adapter = CityAdapter(ls)
    }
    /**
     * Hands the tapped place back to the caller as the "grad" extra with RESULT_OK; the keyboard
     * is hidden before the activity finishes.
     */
    fun returnCity(grad : PlaceDC) {
        binding.edtSearch.hideKeyboard()
        val intent = Intent()
        intent.putExtra("grad", grad)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean { onBackPressed(); return true }

    /**
     * Shows each PlaceDC's NAZIV from item_city; a tap shows that row's check mark and passes the
     * place to the hosting activity's returnCity.
     */
    class CityAdapter(private val cities : List<PlaceDC>) : RecyclerView.Adapter<CityAdapter.CityHolder>() {
        /**
         * Taken from the parent's context when a holder is created, so it is set before any bind;
         * the click handler uses its type to pick the activity to call.
         */
        lateinit var ctx : Context
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder { ctx = parent.context
            return CityHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false))}
        override fun getItemCount() = cities.size
        override fun onBindViewHolder(holder: CityHolder, position: Int) {
            holder.txtCity.text = cities[position].NAZIV
            holder.txtCity.setOnClickListener { holder.check.visibility = View.VISIBLE; notifyDataSetChanged()
                // Only these three activity types are handled; in any other context a tap shows
                // the check mark and does nothing else.
                when(ctx) {
                    is CitySelectionActivity -> { (ctx as CitySelectionActivity).returnCity(cities[position]) }
                    is CountrySelectionActivity -> { (ctx as CountrySelectionActivity).returnCity(cities[position]) }
                    is StateSelectionActivity -> { (ctx as StateSelectionActivity).returnCity(cities[position]) }
                } } }
        /**
         * Views are looked up once per holder and reused across binds.
         */
        class CityHolder(v : View) : RecyclerView.ViewHolder(v) { val txtCity = v.findViewById<TextView>(R.id.txtCity); val check = v.findViewById<AppCompatImageView>(R.id.check) }

    }
}
