/*
 * Loads places from the network when the screen opens, lists them, and narrows the list locally by
 * name prefix as the user types. cities keeps the full fetched list, and every search runs over
 * that cached copy rather than sending a new request. While the request runs, a progress bar is
 * shown and the UI is blocked, and both the success and error paths undo this. returnCity returns
 * a chosen place to the caller as the activity result.
 */
package com.calletia.healthly.registration

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.places.PlaceDC
import com.calletia.domain.http_responses.places.PlacesR
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.CitySelectBinding
import com.calletia.healthly.utils.hideKeyboard

class StateSelectionActivity : BaseActivity() {

    /**
     * This stays null until the request succeeds, so typing before then changes nothing.
     */
    var cities: List<PlaceDC>? = null

    val binding: CitySelectBinding by lazy {
        CitySelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title =
            getString(R.string.registration_page_optional_fields_selectd_state_from_list)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_back_arrow)

        window.statusBarColor = Color.parseColor("#21dfc8")

        filter()

        binding.rec.layoutManager = LinearLayoutManager(this)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query puts back the full unfiltered list.
                if (s.isNullOrEmpty()) {
                    cities?.let {
                        setAdapter(it)
                    }
                } else {
                    cities?.let { places ->
                        setAdapter(places.filter {
                            // Both sides are upper-cased, so the match is a prefix match that
                            // ignores case: "ab" matches "ABC" and "Abd" but not "CAB".
                            it.NAZIV!!.toUpperCase().startsWith(s.toString().toUpperCase())
                        })
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }


    /**
     * The request sends the current search text in upper case, and at startup the field is
     * normally empty.
     */
    fun filter() {
        binding.pb.visibility = View.VISIBLE
        blockUI()
        val networking = Networking(object : NetworkResponse<PlacesR?> {
            override fun onError(msg: String) {
                binding.pb.visibility = View.GONE
                // The progress bar is hidden and the UI unblocked before the error is shown, so
                // the screen does not stay locked.
                unblockUI()
                showError(msg)
            }

            override fun onSuccess(data: PlacesR?) {
                // The whole response is cached here as the base list for later local filtering.
                cities = data?.placeDC!!
                setAdapter(data.placeDC)
                binding.pb.visibility = View.GONE
                binding.edtSearch.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The field gets focus and the keyboard opens, so the user can start typing as
                // soon as the results appear.
                imm.showSoftInput(binding.edtSearch, InputMethodManager.SHOW_FORCED)
                unblockUI()
            }
        }, PlacesR::class.java)
        networking.makeGetRequest(
            Networking.Endpoint.SEARCH_STATE, binding.edtSearch.text.toString().toUpperCase()
        )
    }


    fun setAdapter(ls: List<PlaceDC>) {
        // A fresh CityAdapter is built for each list, so every keystroke replaces the whole
        // adapter.
        binding.rec.adapter = null

        binding.rec.adapter = CitySelectionActivity.CityAdapter(ls)
    }

    /**
     * The keyboard is hidden first, then the place is put under the "grad" key as a Parcelable,
     * sent with RESULT_OK, and the screen finishes.
     */
    fun returnCity(grad: PlaceDC) {
        binding.edtSearch.hideKeyboard()
        val intent = Intent()
        intent.putExtra("grad", grad as Parcelable)
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * The toolbar's up arrow acts the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
