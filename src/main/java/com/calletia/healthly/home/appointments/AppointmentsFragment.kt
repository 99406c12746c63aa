/*
 * Hosts the appointments screen: a tab strip over a two-page pager, one page for active and one
 * for past appointments, plus a profile-filter icon. onCreateView inflates the binding that the
 * later callbacks read. onViewCreated wires the pager, the tabs, a one-time swipe-options hint and
 * the filter button. onResume refreshes the filter icon each time the screen comes back, such as
 * after the filter activity closes.
 */
package com.calletia.healthly.home.appointments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.android.material.tabs.TabLayout
import com.calletia.data.SystemData
import com.calletia.healthly.R
import com.calletia.healthly.base.fragment.BaseFragment
import com.calletia.healthly.databinding.ExaminationsBinding
import com.calletia.healthly.home.profile.ProfilesFilter
import com.calletia.healthly.utils.PrefsHelper
import com.calletia.healthly.utils.PrefsHelper.KeysSet

class AppointmentsFragment : BaseFragment() {
    /**
     * Set in onCreateView and read by onViewCreated and onResume, so both must run after it.
     */
    private lateinit var binding: ExaminationsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExaminationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Compares the number of all profiles with the number in the selection list. Equal counts
        // (3 and 3) show the off icon; any difference (3 and 2) shows the on icon to mark an
        // active filter.
        val profiles = db?.profilesDao?.getAllProfiles()?.size ?: 0
        val stored = SystemData.profilesSelectionList.getProfiles().size

        if (stored == profiles) {
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_off)
        } else {
            binding.imgProfile.setImageResource(R.drawable.ic_miscfilter_on)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.setPagingEnabled(false)
        // The adapter gets childFragmentManager, so the tab fragments belong to this fragment.
        // context!! throws if this runs while the fragment is detached.
        binding.pager.adapter = TherapiesPagerAdapter(childFragmentManager, context!!)

        var tabLayout: TabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.pager)


        // The hint's dismiss button is wired only when at least one record exists and the user has
        // not already dismissed the hint. Pressing it hides flOptions and stores the flag, so
        // later visits do not wire it again.
        val rec = db?.pregledDao?.getAllKlas()?.size!!
        rec.let {
            if (it > 0) {


                if (!PrefsHelper.getBoolean(KeysSet.USER_KNOWS_SWIPE_OPTIONS)) {

                    binding.flOptions.findViewById<Button>(R.id.btnEnable)!!.setOnClickListener {
                        binding.flOptions.visibility = View.GONE
                        PrefsHelper.putBoolean(KeysSet.USER_KNOWS_SWIPE_OPTIONS, true)
                    }

                }
            }

        }



        binding.imgProfile.setOnClickListener {
            val intent = Intent(context, ProfilesFilter::class.java)
            // Opens the profile filter with type 4; onResume updates the icon when this screen
            // returns.
            intent.putExtra("type", 4)
            startActivity(intent)
        }
    }

    /**
     * Because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is moved to the
     * resumed state.
     */
    class TherapiesPagerAdapter(fm: FragmentManager, val ctx: Context) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return 2
        }

        /**
         * Position 0 is active appointments and any other position is past, matching the fragments
         * getItem returns.
         */
        override fun getPageTitle(position: Int): CharSequence {
            val lag = position
            if (lag == 0) {
                return ctx.getString(R.string.appointments_active)
            } else {
                return ctx.getString(R.string.appointments_past)
            }


        }

        override fun getItem(i: Int): Fragment {
            val lag = i

            if (lag == 0) {
                return ActiveAppointmentsFragment()
            } else {
                return InactiveAppointmentsFragment()
            }


        }
    }


}
