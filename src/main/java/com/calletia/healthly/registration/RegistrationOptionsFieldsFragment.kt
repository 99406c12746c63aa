/*
 * Collects the optional part of the registration form (country, state, city, referral source,
 * birthday, newsletter, terms) and then asks the host `Registration` activity to register the
 * user. The host must be a `Registration`, because nearly every handler casts `activity` to it and
 * writes into its `user`. The country, state and city rows open picker activities with request
 * codes 113, 112 and 111, and `onActivityResult` writes what they return back into the views and
 * `user`. The companion's `country` decides whether the state row is shown, whether a city needs a
 * state first, which terms and privacy links open, and whether `unit_system` is set. Sources are
 * fetched when the view is created, and the source row appears only after that request succeeds.
 */
package com.calletia.healthly.registration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.http_responses.places.PlaceDC
import com.calletia.domain.models.http_responses.registration_sources.SourceAdapted
import com.calletia.domain.models.http_responses.registration_sources.SourceDC
import com.calletia.domain.models.http_responses.registration_sources.SourcesR
import com.calletia.domain.utils.DateTimeUtil
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.base.filtering.BaseMenuAdapter
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateBottomInput
import com.calletia.healthly.base.ui_components.bottom_input.date_time.DateTimeBottomInput
import com.calletia.healthly.databinding.RegistrationOptionalBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Handles its two buttons through `onClick`; every other row gets a lambda listener in
 * `onViewCreated`.
 */
class RegistrationOptionsFieldsFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Companion fields belong to the class, not to one fragment, so they outlive view
         * recreation and are shared by all instances. This stays null until the sources request
         * succeeds, and then holds the list sorted by ID.
         */
        var sourceDCList: List<SourceDC>? = null
        /**
         * Two-letter code, one of "US", "RS", "HR" or "SL", as set by `onViewCreated` and
         * `onActivityResult`; it is empty only before the first view is created.
         */
        var country = ""
    }

    /**
     * Set in `onCreateView`; reading it before then throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: RegistrationOptionalBinding

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPrevious -> {
                (activity as Registration).showToolbar()
                // `registerAs` 1 goes back to the HCP mandatory fragment; any other value goes
                // back to the regular mandatory fragment.
                when ((activity as Registration).registerAs) {
                    1 -> {
                        val pair = Pair<String, Fragment>("MandatoryHCP", RegistrationMandatoryHcpFieldsFragment())
                        (activity as Registration).setNextFragment("Optional", pair.first, pair.second)
                    }
                    else -> {
                        val pair = Pair<String, Fragment>("Mandatory", RegistrationMandatoryFieldsFragment())
                        (activity as Registration).setNextFragment("Optional", pair.first, pair.second)
                    }
                }
                (activity as Registration).showMandatory()
            }
            R.id.btnNext -> {
                when {
                    // Checks run in order, so with terms unchecked and the city empty only the
                    // terms snackbar appears and `register()` is not called.
                    !binding.swTerms.isChecked -> {
                        Snackbar.make(
                            (activity as Registration).mainRootG as View,
                            getString(R.string.accept_terms_of_use),
                            Snackbar.LENGTH_LONG
                        ).also { snackbar ->
                            snackbar.setBackgroundTint(Color.RED)
                            snackbar.setTextColor(Color.WHITE)
                            snackbar.show()
                        }
                    }
                    binding.txtCity.text.toString() == "" -> {
                        Snackbar.make(
                            (activity as Registration).mainRootG as View,
                            getString(R.string.select_city_first),
                            Snackbar.LENGTH_LONG
                        ).also { snackbar ->
                            snackbar.setBackgroundTint(Color.RED)
                            snackbar.setTextColor(Color.WHITE)
                            snackbar.show()
                        }
                    }
                    binding.txtCity.text.toString() != "" -> {
                        // `unit_system` is set to 1 only for US; other countries keep whatever
                        // value `user` already holds.
                        if (country == "US") {
                            (activity as Registration).user.unit_system = 1
                        }
                        (activity as Registration).user.newsletter = if (binding.swNewsletters.isChecked) "d" else "n"
                        (activity as Registration).register()
                    }
                }
            }
        }
    }

    /**
     * `FLAG_NOT_TOUCHABLE` makes the window ignore all touches until `unblockUI` clears the same
     * flag, so each call needs a matching `unblockUI`.
     */
    fun blockUI() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun unblockUI() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationOptionalBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the country to "US" every time the view is created, so the state row shows and a
        // city needs a state, whatever country was picked before.
        country = "US"
        binding.relSource.visibility = View.GONE
        // Opens the state picker with request code 112. Unlike the city and country rows, this row
        // is not disabled while the picker is open.
        binding.relState.setOnClickListener {
            startActivityForResult(
                Intent(context, StateSelectionActivity::class.java),
                112
            )
        }
        if(country.toUpperCase() =="US"){
            binding.relState?.visibility = View.VISIBLE
        }
        binding.btnNext.setOnClickListener(this)
        binding.btnPrevious?.setOnClickListener(this)
        binding.relCity?.setOnClickListener {
            // For US a state must be chosen first; `showError` reports this and the lambda returns
            // without opening the city picker.
            if (country.toUpperCase()=="US") {
                if (binding.txtState.text.toString() == "") {
                    (context as Registration).showError(getString(R.string.registraction_select_state_label))
                    return@setOnClickListener
                }
            }
            val intent = Intent(
                context,
                CitySelectionActivity::class.java
            )
            // The state text goes along as the "state" extra, which is an empty string when no
            // state was picked.
            intent.putExtra("state", binding.txtState.text.toString())
            startActivityForResult(intent, 111)
            // Stays disabled until `onActivityResult` enables it again, so repeated taps cannot
            // open several pickers.
            binding.relCity.isEnabled = false
        }
        binding.relCountry?.setOnClickListener {
            val intent = Intent(
                context,
                CountrySelectionActivity::class.java
            )
            intent.putExtra("registration_page_optional_fields_country", binding.txtCountry.text.toString())
            startActivityForResult(intent, 113)
            binding.relCountry.isEnabled = false
        }

        // Getting Sources
        Networking(
            object : NetworkResponse<SourcesR?> {
                override fun onSuccess(data: SourcesR?) {
                    // Sorted ascending by ID. Success also enables `btnNext` and shows the source
                    // row.
                    sourceDCList = data?.value?.sortedBy { it.ID }
                    binding.btnNext.isEnabled = true
                    binding.relSource.visibility = View.VISIBLE
                }

                override fun onError(msg: String) {
                    // On failure the row stays hidden and `sourceDCList` keeps any earlier value.
                    binding.relSource.visibility = View.GONE
                }
            }, SourcesR::class.java
        ).makeGetRequest(Networking.Endpoint.SOURCES)
        binding.relSource.setOnClickListener {
                // An empty list returns here, and a null list skips the `let` below, so neither
                // opens the sheet.
                if (sourceDCList != null && sourceDCList?.size == 0)
                    return@setOnClickListener
                sourceDCList?.let {
                    // Each entry is encoded as "ID<<<>>>label" in the host's language. For
                    // example, ID 3 with label "Friend" becomes "3<<<>>>Friend". A language other
                    // than en, es, sr, hr or sl gives null.
                    val menu = when {
                        (activity as Registration).lang=="en" -> {
                            it.map{e ->
                                SourceAdapted("${e.ID}<<<>>>${e.LANG.english}")
                            }
                        }
                        (activity as Registration).lang=="es" -> {
                            it.map{e ->
                                SourceAdapted("${e.ID}<<<>>>${e.LANG.spanish}")
                            }
                        }
                        (activity as Registration).lang=="sr" -> {
                            it.map{e ->
                                SourceAdapted("${e.ID}<<<>>>${e.LANG.serbian}")
                            }
                        }
                        (activity as Registration).lang=="hr" -> {
                            it.map{e ->
                                SourceAdapted("${e.ID}<<<>>>${e.LANG.croatian}")
                            }
                        }
                        (activity as Registration).lang=="sl" -> {
                            it.map{e ->
                                SourceAdapted("${e.ID}<<<>>>${e.LANG.slovenian}")
                            }
                        }
                        else -> null
                    }
                    SourceSelectorBottomSheet<SourceAdapted>().apply {
                        this.items = menu!!
                        this.lst = object : BaseMenuAdapter.ClickListener<SourceAdapted> {
                            override fun onClick(sourceDC: SourceAdapted) {
                                // Splits on the delimiter: index 1 is shown and index 0 is parsed
                                // to an Int for `user.id_izvora`, so "3<<<>>>Friend" shows
                                // "Friend" and stores 3.
                                this@RegistrationOptionsFieldsFragment.binding.txtSource.text = sourceDC.source.split("<<<>>>")[1]
                                (activity as Registration).user.id_izvora = sourceDC.source.split("<<<>>>")[0].toInt()
                            }

                            override fun onDismissCalled(hs: Boolean) {
                                // do nothing
                            }
                        }
                    }.show(childFragmentManager, "e")
                }
        }

        // Setting 2000-01-01 as the default birthday
        val sdf = SimpleDateFormat(DateTimeUtil.ONLY_DATE_FORMAT)
        // This default is only displayed. user.datum_rodjenja is set only once a date is picked
        // in the sheet.
        val d = sdf.parse("2000-01-01")
        // The fixed date is parsed and formatted again with `DateTimeUtil.ONLY_DATE_FORMAT`, so
        // the text shows it in that pattern.
        binding.txtBirthday.text = sdf.format(d)

        binding.relBirthday.setOnClickListener {
            // The current birthday text is passed as the sheet's starting value.
            DateBottomInput.newInstance(
                4,
                binding.txtBirthday.text.toString(),
                getString(R.string.registration_page_optional_fields_birtday),
                getString(R.string.account_born_date_label)
            ).also {
                it.inputListener = object : DateTimeBottomInput.DateTimeInputListener {
                    override fun onDataEntered(day: String, time: String) {
                        // Only `day` is used and `time` is ignored. `user.datum_rodjenja` gets
                        // exactly the text that is displayed.
                        binding.txtBirthday.text = day
                        (activity as Registration).user.datum_rodjenja = binding.txtBirthday.text.toString()
                    }

                    override fun onBackClicked() {
                    }

                    override fun onCanceled() {
                    }

                }
                it.show(childFragmentManager, "")
            }
        }
        binding.txtTerms.setOnClickListener {
            // `country` picks the localized terms link, with `Locale.ROOT` keeping the uppercasing
            // independent of the device locale. "US" and any unmatched code fall to the default
            // link.
            val url : String = when (country.toUpperCase(Locale.ROOT)) {
                "HR" -> "https://vendor-site.example/uvjeti-koristenja-hrv/"
                "RS" -> "https://vendor-site.example/uslovi-koriscenja/"
                "SL" -> "https://vendor-site.example/pogoji-uporabe-slo/"
                else -> "https://vendor-site.example/terms-of-service/"
            }
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // `resolveActivity` returns null when no installed app can open the link; showing an
            // error then avoids the `ActivityNotFoundException` that `startActivity` would throw.
            if(viewIntent.resolveActivity(requireContext().packageManager) == null){
                (requireActivity() as BaseActivity).showError("No service to handle this")
            }else{
                startActivity(viewIntent)
            }
        }

        binding.txtPp.setOnClickListener {
            // Same country-to-link choice as the terms link, here for the privacy policy.
            val url : String = when (country.toUpperCase(Locale.ROOT)) {
                "HR" -> "https://vendor-site.example/politika-privatnosti-hrv/"
                "RS" -> "https://vendor-site.example/politika-privatnosti/"
                "SL" -> "https://vendor-site.example/politika-zasebnosti-slo/"
                else -> "https://vendor-site.example/privacy-policy/"
            }
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if(viewIntent.resolveActivity(requireContext().packageManager) == null){
                (requireActivity() as BaseActivity).showError("No service to handle this")
            }else{
                startActivity(viewIntent)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The rows are enabled again for every request code and result, so a cancelled picker also
        // unlocks them.
        binding.relCity.isEnabled = true
        binding.relState?.isEnabled = true
        binding.relCountry?.isEnabled = true
        if (requestCode == 111 && resultCode== Activity.RESULT_OK) {
            if (data != null) {
                // The city picker returns a `PlaceDC` under "grad". If it is missing, the city
                // text is cleared and `id_grada` becomes null.
                val placeDCM: PlaceDC? = data.getParcelableExtra("grad")
                binding.txtCity.text = placeDCM?.NAZIV
                (activity as Registration).user.id_grada = placeDCM?.ID
            }
        }
        if (requestCode == 112 && resultCode== Activity.RESULT_OK) {
            if (data != null) {
                // The state result only changes the text; nothing is written to `user`, and the
                // text is then sent as the city picker's "state" extra.
                val placeDCM: PlaceDC? = data.getParcelableExtra("grad")
                binding.txtState.text = placeDCM?.NAZIV
            }
        }
        if (requestCode == 113 && resultCode== Activity.RESULT_OK) {
            val countryData: PlaceDC = data!!.getParcelableExtra("grad")!!
            // Choosing a different country clears state and city, because they were picked for the
            // previous country; choosing the same country keeps them.
            if (!binding.txtCountry.text.toString().equals(countryData.NAZIV)){
                binding.txtState.text = ""
                binding.txtCity.text = ""
            }
            binding.txtCountry.text = countryData.NAZIV
            // Compares against the exact English names. Any other name updates the country text
            // but leaves `country` and the state row's visibility as they were.
            if(countryData.NAZIV.equals("United States")){
                country = "US"
                binding.relState?.visibility = View.VISIBLE
            }
            if(countryData.NAZIV.equals("Serbia")){
                country = "RS"
                binding.relState?.visibility = View.GONE
            }
            if(countryData.NAZIV.equals("Croatia")){
                country = "HR"
                binding.relState?.visibility = View.GONE
            }
            if(countryData.NAZIV.equals("Slovenia")){
                country = "SL"
                binding.relState?.visibility = View.GONE
            }
        }
    }

}
