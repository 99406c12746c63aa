/*
 * Works on the TherapyItem read from the arguments. The amount and date are changed on that item
 * in place, and showValues redraws both after every change. Confirming passes the same item to the
 * parent fragment.
 */
package com.calletia.healthly.home.therapy.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calletia.domain.utils.toOnlyDate
import com.calletia.domain.utils.toOnlyTime
import com.calletia.healthly.R
import com.calletia.healthly.base.ui_components.bottom_input.AmountInputBottomSheet
import com.calletia.healthly.databinding.TakeTherapyBinding
import com.calletia.healthly.home.calendar.CalendarFragment
import com.calletia.healthly.home.therapy.TherapyItem
import com.calletia.healthly.utils.toText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date

/**
 * Take dialog of BaseFragment.showTakeTherapyDialog: shows the dose under "KeyTherapyItem", lets
 * the user change the amount and the time it was taken, and hands it to the hosting fragment's
 * takeMedication (CurrentTherapyFragment or CalendarFragment), which records the dose.
 */
class TakeDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TakeTherapyBinding
    private lateinit var ti: TherapyItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // requireArguments throws when no arguments were set, and the !! throws when
        // "KeyTherapyItem" is missing, so callers must supply it.
        ti = requireArguments().getParcelable("KeyTherapyItem")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TakeTherapyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scheduled date is kept before any edit so reset can restore it; the edits assign new
        // Date objects instead of changing this one.
        val scheduled = ti.date
        binding.txtTitle.text = getString(R.string.therapy_options_take_u)
        binding.txtMedication.text = ti.medicationName
        binding.txtProfileName.text = ti.profile?.nadimak
        binding.txtFood.text = ti.takeWithFood
        // The food row is hidden when the hint is null or empty.
        binding.vgFood.visibility = if (ti.takeWithFood.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtAmountLabel.text = getString(R.string.qmr_quantity_taken_label)
        binding.txtTimeLabel.text = getString(R.string.taken_at_label)
        binding.txtSetToNow.text = getString(R.string.therapy_overview_set_to_now_label)
        showValues()

        binding.relAmount.setOnClickListener {
            // A missing amount or unit opens the input at 0 with an empty unit.
            val input = AmountInputBottomSheet.newInstance(ti.amount ?: 0f, ti.medicationUnit ?: "")
            input.inputListener = object : AmountInputBottomSheet.BottomInputListener {
                // Only the entered amount is used; tag and selection are ignored.
                override fun onDataEntered(tag: Int, input: Float, selection: Int) {
                    ti.amount = input
                    showValues()
                }

                override fun onCanceled() {}
            }
            input.show(childFragmentManager, "")
        }
        binding.txtSetToNow.setOnClickListener {
            ti.date = Date()
            showValues()
        }
        binding.reset.setOnClickListener {
            ti.date = scheduled
            showValues()
        }
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnNext.setOnClickListener {
            // Only these two parent types record the dose; any other parent, or none, records
            // nothing, yet the dialog still closes.
            when (val host = parentFragment) {
                is CurrentTherapyFragment -> host.takeMedication(ti)
                is CalendarFragment -> host.takeMedication(ti)
            }
            dismiss()
        }
    }

    private fun showValues() {
        // Missing parts print as empty text, so with no amount and no unit the line is a single
        // space; the date line works the same way.
        binding.txtAmountValue.text = "${ti.amount?.toText() ?: ""} ${ti.medicationUnit ?: ""}"
        binding.txtTimeValue.text = "${ti.date?.toOnlyDate() ?: ""} ${ti.date?.toOnlyTime() ?: ""}"
    }
}
