package com.calletia.healthly.home.therapy.wizz.ui_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calletia.healthly.databinding.TherapyWizzStepDateBinding
import com.calletia.healthly.home.therapy.wizz.Output
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepDate
import java.util.Calendar

/**
 * Wizard page for a date step. The picker starts at the step's date and the result is the picked
 * day, at the start date's time of day, in epoch milliseconds.
 */
class TherapyWizardStepDate() : DialogFragment(), Output<Long> {

    // The step is kept in the arguments, so a page re-created by the system shows the same step.
    constructor(step: TherapyStepDate) : this() {
        arguments = Bundle().apply { putSerializable("step", step) }
    }

    val step get() = requireArguments().getSerializable("step") as TherapyStepDate

    private lateinit var binding: TherapyWizzStepDateBinding

    private val calendar by lazy { Calendar.getInstance().apply { timeInMillis = step.inputValue } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TherapyWizzStepDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.datePicker.updateDate(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun collectOutput(): Long {
        calendar.set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
        return calendar.timeInMillis
    }
}
