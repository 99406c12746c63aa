/*
 * Shows a list of pharmacies in a bottom sheet that opens fully expanded and closes instead of
 * resting half open. newInstance stores the list in the fragment's arguments, and onCreate reads
 * it back and sets the sheet theme. onCreateView hooks the sheet's behaviour for when the dialog
 * appears, and onViewCreated binds the list to a BottomMenuAdapter.
 */
package com.calletia.healthly.home.pharmacies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calletia.domain.http_responses.pharmacies.PharmacyDC
import com.calletia.healthly.R
import com.calletia.healthly.databinding.SelectClinicBinding
import kotlinx.coroutines.launch

class BaseBottomSelector : BottomSheetDialogFragment() {
    private lateinit var binding: SelectClinicBinding
    /**
     * Read from the arguments bundle in onCreate, so it is available again when the fragment is
     * recreated.
     */
    lateinit var pharmacies: ArrayList<PharmacyDC>
    lateinit var v: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectClinicBinding.inflate(inflater, container, false)
        v = binding.root

        // dialog!! requires the fragment to be shown as a dialog; the listener runs each time the
        // sheet is shown.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheetInternal =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)

            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            // Collapsing the sheet dismisses it by hiding it completely
            BottomSheetBehavior.from(bottomSheetInternal)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hiding on collapse means a drag down from the expanded state dismisses
                        // the sheet instead of leaving it at peek height.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            BottomSheetBehavior.from(bottomSheetInternal).state =
                                BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                })
        }

        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The key must match the one newInstance uses; the !! throws if the fragment was created
        // without that list.
        pharmacies =
            requireArguments().getParcelableArrayList<PharmacyDC>("bottom_navigation_top_title_pharmacies")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            binding.rec.layoutManager = LinearLayoutManager(context)
            binding.rec.adapter = BottomMenuAdapter(pharmacies)
        }
    }

    companion object {

        fun newInstance(pharmacies: ArrayList<PharmacyDC>): BaseBottomSelector {
            val fragment = BaseBottomSelector()
            val b = Bundle()
            b.putParcelableArrayList("bottom_navigation_top_title_pharmacies", pharmacies)
            fragment.arguments = b
            return fragment
        }
    }

}
