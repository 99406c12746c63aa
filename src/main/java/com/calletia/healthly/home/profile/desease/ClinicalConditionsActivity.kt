/*
 * Lets the user edit a list of clinical conditions, each with a diagnosis date, and returns the
 * edited list to the screen that opened it. The starting list arrives in the intent and is shown
 * in `rec` through `SelectedDeseaseAdapter`. Typing in `filter` runs a network search whose
 * results fill `rec2` through a fresh `DeseaseAdapter`. Tapping a result that is not already in
 * the list asks for a date and appends it. Tapping a selected entry opens a sheet to change its
 * date or remove it, and Done sends `adapter.items` back as the result.
 */
package com.calletia.healthly.home.profile.desease

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.desease.DeseasesR
import com.calletia.domain.models.Desease
import com.calletia.domain.models.http_responses.desease.DeseaseDC
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.ChrnoicalConditionBinding
import com.calletia.healthly.home.profile.Constants
import com.calletia.healthly.home.therapy.overview.CurrentTherapyFragment
import com.calletia.healthly.registration.SourceSelectorBottomSheet
import com.calletia.healthly.utils.hideKeyboard
import com.calletia.healthly.utils.toWhiteColor

class ClinicalConditionsActivity : BaseActivity() {

    private lateinit var binding: ChrnoicalConditionBinding


    var selected = arrayListOf<Desease>()
    var shouldAdd = false

    val DESEASE_SEPARATOR = "!a6|9t@"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChrnoicalConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The caller must put this extra in the intent; if it is missing, the `!!` throws and the
        // screen fails in `onCreate`.
        selected = intent.getParcelableArrayListExtra(Constants.KEY_CLINICAL_CONDITIONS)!!

        binding.rec2.layoutManager = LinearLayoutManager(this)
        binding.rec.layoutManager = LinearLayoutManager(this)
        // Handed to `SelectedDeseaseAdapter` below. It receives the condition, its index in the
        // adapter and a date string that becomes the sheet's title.
        val option: (Desease, Int, String) -> Unit = { d, i, date ->
            SourceSelectorBottomSheet<CurrentTherapyFragment.PickerOptions>().apply {
                // option ids: -2 changes the diagnosis date, -1 removes the condition
                items = listOf(
                    CurrentTherapyFragment.PickerOptions(
                        this@ClinicalConditionsActivity.getString(R.string.change_date_desease_label),
                        R.drawable.ic_calendar,
                        -2
                    ),
                    CurrentTherapyFragment.PickerOptions(
                        this@ClinicalConditionsActivity.getString(R.string.remove_title),
                        R.drawable.ic_bin,
                        -1
                    ),
                )
                title = date
                lst = object :
                    BaseMenuAdapter.ClickListener<CurrentTherapyFragment.PickerOptions> {
                    override fun onClick(sourceDC: CurrentTherapyFragment.PickerOptions) {

                        if (sourceDC.id == -1) {
                            this@ClinicalConditionsActivity.adapter.remove(i)
                        } else if (sourceDC.id == -2) {
                            // Picks the condition's name for the current language code. Any code
                            // other than esp, srb, cro or slo, including eng, falls back to
                            // English.
                            val name =
                                if (currentLang() == "esp") d.lang?.spanish else if (currentLang() == "srb") d.lang?.serbian else if (currentLang() == "cro") d.lang?.croatian else if (currentLang() == "slo") d.lang?.slovenian else d.lang?.english
                            DateBottomInput.newInstance(
                                3,
                                d.datum_dijagnostikovanja!!,
                                this@ClinicalConditionsActivity.getString(R.string.diagnosed_label),
                                String.format(
                                    this@ClinicalConditionsActivity.getString(R.string.chronic_medical_conditions_date_when_diagnosed),
                                    name
                                )
                            ).apply {
                                inputListener = object :
                                    DateTimeBottomInput.DateTimeInputListener {
                                    override fun onDataEntered(tag: String, input: String) {
                                        // Edits `d` in place, drops it from index `i` and appends
                                        // it. After a date change the entry moves to the end of
                                        // `items`, before `adapter.add()` is called.
                                        d.datum_dijagnostikovanja = input
                                        this@ClinicalConditionsActivity.adapter.remove(i)
                                        this@ClinicalConditionsActivity.adapter.items.add(d)
                                        this@ClinicalConditionsActivity.adapter.add()
                                    }

                                    override fun onBackClicked() {

                                    }

                                    override fun onCanceled() {

                                    }

                                }
                                show(supportFragmentManager, "")
                            }
                        }
                    }

                    override fun onDismissCalled(haveSelection: Boolean) {

                    }
                }
                show(supportFragmentManager, "e")
            }
        }
        adapter = SelectedDeseaseAdapter(selected, option)
        adapter.lang = currentLang()
        binding.rec.adapter = adapter
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // change the color of status bar
        val window: Window = window
        // The status bar gets a fixed color whatever the theme.
        window.statusBarColor = Color.parseColor("#21dfc8")

        binding.filter.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { s ->
            s?.let {
                // The length check alone implies the string is non-empty. "ast" starts a search;
                // "as" does not.
                if (s.isNotEmpty() && s.length > 2) {
                    searchDesease(s)
                }
            }
        })

        binding.filter.requestFocus()
        // The keyboard opens with the screen, and `searchDesease` hides it again after each
        // search.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Set only in `onCreate`. The menu handler and search callbacks depend on it, so they must not
     * run before `onCreate`.
     */
    lateinit var adapter: SelectedDeseaseAdapter

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)
        val item = menu.findItem(R.id.action_settings)
        item.toWhiteColor("Done")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_settings -> {
                val intent = Intent()
                // Uses the same key as the incoming extra, so the caller reads the edited list
                // back under the key it sent.
                intent.putParcelableArrayListExtra(Constants.KEY_CLINICAL_CONDITIONS,adapter.items)
                setResult(RESULT_OK, intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Shows the progress bar, sends the filter request and hides the keyboard as soon as the
     * request call returns, without waiting for the response. The progress bar is hidden again in
     * either callback.
     */
    fun searchDesease(keyword: String) {
        binding.pb.visibility = View.VISIBLE
        Networking(object : NetworkResponse<DeseasesR?> {
            override fun onSuccess(data: DeseasesR?) {
                val lang = currentLang()
                // A new adapter is built for each response. It keeps only entries with a non-empty
                // name in the current language; for example, "srb" keeps entries with a Serbian
                // name. An unknown language code gives a null list.
                val adapter = DeseaseAdapter(
                    when (lang) {
                        "eng" -> data?.value?.filter { !it.LANG?.english.isNullOrEmpty() }
                        "esp" -> data?.value?.filter { !it.LANG?.spanish.isNullOrEmpty() }
                        "srb" -> data?.value?.filter { !it.LANG?.serbian.isNullOrEmpty() }
                        "cro" -> data?.value?.filter { !it.LANG?.croatian.isNullOrEmpty() }
                        "slo" -> data?.value?.filter { !it.LANG?.slovenian.isNullOrEmpty() }
                        else -> null
                    }?.toMutableList(), false
                )
                adapter.lang = lang
                adapter.clickListener = object : DeseaseAdapter.ClickListener {
                    override fun onClick(d: DeseaseDC) {
                        // Duplicates are matched by id. Tapping a result that is already selected
                        // does nothing beyond resetting `shouldAdd`.
                        val o = this@ClinicalConditionsActivity.adapter.items.firstOrNull { it.id_oboljenja == d.ID }
                        if (o == null) {
                            val name =
                                if (lang == "esp") d.LANG?.spanish else if (lang == "srb") d.LANG?.serbian else if (lang == "cro") d.LANG?.croatian else if (lang == "slo") d.LANG?.slovenian else d.LANG?.english
                            DateBottomInput.newInstance(
                                3,
                                "",
                                getString(R.string.diagnosed_label),
                                String.format(
                                    getString(R.string.chronic_medical_conditions_date_when_diagnosed),
                                    name
                                )
                            ).apply {
                                inputListener = object :
                                    DateTimeBottomInput.DateTimeInputListener {
                                    override fun onDataEntered(tag: String, input: String) {
                                        // The search result is converted to the selected-list
                                        // model, given the chosen date and appended to the end of
                                        // `items`.
                                        val search = d.convertToDesaease()
                                        search.datum_dijagnostikovanja = input
                                        this@ClinicalConditionsActivity.adapter.items.add(search)
                                        this@ClinicalConditionsActivity.adapter.add()
                                    }

                                    override fun onBackClicked() {

                                    }

                                    override fun onCanceled() {

                                    }

                                }
                                show(supportFragmentManager, "")
                            }
                        } else {
                            shouldAdd = false
                        }
                    }
                }
                // Replaces the previous result list entirely, with no merging across searches.
                binding.rec2.adapter = adapter
                binding.pb.visibility = View.GONE
            }

            override fun onError(msg: String) {
                // Shows only a generic error message; `rec2` keeps whatever results the previous
                // search left.
                showError(getString(R.string.error))
                binding.pb.visibility = View.GONE
            }

        }, DeseasesR::class.java).apply {
            // Keywords longer than 10 characters use the alternative endpoint with the keyword
            // once. Shorter ones, and exactly 10, use the regular endpoint with the keyword passed
            // twice. For example, "hypertension" (12 characters) goes to the alternative endpoint
            // and "asthma" (6) to the regular one.
            if (keyword.length > 10) makeGetRequest(
                Networking.Endpoint.FILTER_DESEASES_ALTERNATIVE, keyword, getDefaultLang()
            )
            else makeGetRequest(
                Networking.Endpoint.FILTER_DESEASES, keyword, keyword, getDefaultLang()
            )
        }
        binding.filter.hideKeyboard()
    }
}
