/*
 * Lets the user pick between two registration kinds using two tabs, inside a host that must be the
 * Registration activity. Otherwise the casts throw ClassCastException. Continue stores the
 * selected tab position in the host's registerAs field and opens the matching registration view. A
 * tab-selection listener recolours the icon background and the button and swaps the icon so they
 * match the chosen kind.
 */
package com.calletia.healthly.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calletia.healthly.R
import com.calletia.healthly.databinding.RegisterOptionsBinding
import com.calletia.healthly.utils.toColor

class RegisterOptions : Fragment() {
    private lateinit var binding: RegisterOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RegisterOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as Registration

        activity.setToolbarInvisible()

        val tabLayout = binding.tabLayout

        // The order of the tabs matters. Position 0 is the personal user and position 1 is the
        // medical worker, and both the Continue handler and the tab listener compare against these
        // indexes.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.NewUser_PersonalUser)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.NewUser_MedicalWorker)))

        binding.btnContinue.setOnClickListener {
            val registration = requireActivity() as Registration
            // If no tab is selected, selectedTabPosition is -1, so neither branch below runs and
            // nothing opens.
            registration.registerAs = tabLayout.selectedTabPosition
            if(registration.registerAs == 0)
                registration.openRegistrationView()
            if(registration.registerAs == 1)
                registration.openRegistrationDoctorView()
        }

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab does not fire it.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab, or any position other than 0, falls into the medical-worker styling
                // in the else branch.
                if (tab != null && tab.position == 0){
                    binding.iconBg.background.toColor("#21dfc8")
                    binding.icon.setImageResource(R.drawable.register_patient)
                    binding.btnContinue.background.toColor("#21dfc8")
                }
                else{
                    binding.iconBg.background.toColor("#22A6C0")
                    binding.icon.setImageResource(R.drawable.register_hcp)
                    binding.btnContinue.background.toColor("#22A6C0")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
