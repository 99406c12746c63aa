package com.calletia.healthly.home.therapy.wizz.ui_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calletia.healthly.databinding.TherapyWizzStepTimeBinding
import com.calletia.healthly.home.therapy.wizz.Output
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepTime

/**
 * Wizard page for a time step. The picker starts at the step's hour and minute, and the result is
 * the picked pair in the same hour-minute form.
 */
class TherapyWizardStepTime() : DialogFragment(), Output<Pair<Int, Int>> {

    // The step is kept in the arguments, so a page re-created by the system shows the same step.
    constructor(step: TherapyStepTime) : this() {
        arguments = Bundle().apply { putSerializable("step", step) }
    }

    val step get() = requireArguments().getSerializable("step") as TherapyStepTime

    private lateinit var binding: TherapyWizzStepTimeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TherapyWizzStepTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePicker.setIs24HourView(true)
        binding.timePicker.hour = step.inputValue.first
        binding.timePicker.minute = step.inputValue.second
    }

    override fun collectOutput(): Pair<Int, Int> = Pair(binding.timePicker.hour, binding.timePicker.minute)
}
