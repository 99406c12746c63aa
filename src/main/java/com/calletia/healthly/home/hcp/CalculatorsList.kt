/*
 * Lists three calculators; tapping one asks the hosting activity to open that calculator, so this
 * fragment must be hosted by HcpMainActivity.
 */
package com.calletia.healthly.home.hcp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calletia.healthly.databinding.CalculatorsBinding

class CalculatorsList : Fragment() {
    private lateinit var binding: CalculatorsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field so onViewCreated can attach listeners; reading
        // it before onCreateView runs would throw.
        binding = CalculatorsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener only delegates, and the activity decides which screen opens.
        binding.uacrCalc.setOnClickListener() {
            (requireActivity() as HcpMainActivity).openUacrCalc()
        }

        binding.egfrCalc.setOnClickListener() {
            (requireActivity() as HcpMainActivity).openEgfrCalc()
        }

        binding.ckdCalc.setOnClickListener() {
            (requireActivity() as HcpMainActivity).openCkdCalc()
        }
    }


}
