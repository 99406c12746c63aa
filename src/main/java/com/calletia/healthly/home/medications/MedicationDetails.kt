/*
 * Shows one medication from the intent, loading its description and ingredients with two separate
 * GET requests keyed by its ID. Both callbacks share the bothDataFetched counter. Each stores its
 * text in o or s, and whichever succeeds second builds the two-tab pager from its own data plus
 * the other's stored text. Any error hides the progress bar and shows the message as a toast. The
 * nested pager adapter maps page 0 to the description and page 1 to the ingredients.
 */
package com.calletia.healthly.home.medications

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calletia.data.network.NetworkResponse
import com.calletia.data.network.Networking
import com.calletia.domain.models.http_responses.medications.MedicationDC
import com.calletia.domain.utils.HPRINT
import com.calletia.healthly.R
import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.MedicationDetailsBinding
import android.content.Context

class MedicationDetails: BaseActivity() {

    /**
     * Counts successful responses; the pager is built only when it reaches 2.
     */
    var bothDataFetched: Int = 0
    /**
     * o holds the description text and s the ingredients text, kept for whichever request finishes
     * second.
     */
    var o: String = ""
    var s: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = MedicationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if( Build.VERSION.SDK_INT != Build.VERSION_CODES.O ) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Throws if the extra is missing or is not a MedicationDC.
        val medication = intent.getParcelableExtra<Parcelable>("medication") as MedicationDC
        HPRINT("MedicationDetails >>>>")
        // A null NAZIV shows as an empty name.
        binding.txtMedicationName.text = medication.NAZIV ?: ""

        binding.imgCancel.setOnClickListener {
            finish()
        }

        Networking(object : NetworkResponse<String?> {
            override fun onSuccess(data: String?) {
                // If either request fails, the count stays below 2, so no pager is set.
                bothDataFetched++
                o = data!!
                // Example: the ingredients arrive first, so the count is 1 and s is stored. The
                // description then raises it to 2 and builds the adapter with opis = data and
                // sastav = s.
                if( bothDataFetched == 2 ) {
                    binding.pager.setPagingEnabled(false)
                    binding.pb.visibility = View.GONE
                    val adapter = MedicationDetailsPagerAdapter(supportFragmentManager, this@MedicationDetails).apply {
                        opis = data
                        sastav = s
                    }
                    binding.pager.adapter = adapter
                    binding.tabLayout.setupWithViewPager(binding.pager)
                    // Only the response that completes the pair is written back onto the
                    // medication; the one that arrived first is not.
                    medication.OPIS = data
                }
            }
            override fun onError(msg: String) {
                binding.pb.visibility = View.GONE
                Toast.makeText(this@MedicationDetails, msg, Toast.LENGTH_LONG).show()
            }
        }).makeGetRequest(Networking.Endpoint.MEDICATION_DESCRIPTION, medication.ID.toString())

        Networking(object : NetworkResponse<String?> {
            override fun onSuccess(data: String?) {
                bothDataFetched++
                s = data!!
                if( bothDataFetched == 2 ) {
                    binding.pb.visibility = View.GONE
                    binding.pager.setPagingEnabled(false)
                    val adapter = MedicationDetailsPagerAdapter(supportFragmentManager, this@MedicationDetails).apply {
                        sastav = data
                        opis = o
                    }
                    binding.pager.adapter = adapter
                    binding.tabLayout.setupWithViewPager(binding.pager)
                    medication.SASTAV = data
                }
            }
            override fun onError(msg: String) {
                binding.pb.visibility = View.GONE
                Toast.makeText(this@MedicationDetails, msg, Toast.LENGTH_LONG).show()
            }
        }).makeGetRequest(Networking.Endpoint.MEDICATION_INGREDIENTS, medication.ID.toString())
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * opis and sastav must be set before the adapter is attached, because getItem reads them when
     * it creates the pages. Only the visible page is resumed.
     */
    class MedicationDetailsPagerAdapter(fm: FragmentManager, val ctx: Context): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var sastav = ""
        var opis = ""
        override fun getItem(i: Int): Fragment {
            // Each call creates a fresh fragment that carries its text in its arguments.
            if( i == 0 ) return MedicationDetailsFragment(opis)
            return MedicationDetailsFragment(sastav)
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * Titles follow the same order as getItem: instructions first, then compositions.
         */
        override fun getPageTitle(position: Int): CharSequence {
            if( position == 0 ) return ctx.getString(R.string.medication_search_instructions_u)
            return ctx.getString(R.string.medication_search_compositions_u)
        }
    }
}
