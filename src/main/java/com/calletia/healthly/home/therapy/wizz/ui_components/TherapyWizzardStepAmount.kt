package com.calletia.healthly.home.therapy.wizz.ui_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.calletia.healthly.databinding.TherapyWizzStepAmountBinding
import com.calletia.healthly.home.therapy.wizz.Output
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepInputQuantity

/**
 * Wizard page for a quantity step. The field starts with the step's quantity; text that is not a
 * number gives no result.
 */
class TherapyWizzardStepAmount() : DialogFragment(), Output<Float> {

    // The step is kept in the arguments, so a page re-created by the system shows the same step.
    constructor(step: TherapyStepInputQuantity) : this() {
        arguments = Bundle().apply { putSerializable("step", step) }
    }

    val step get() = requireArguments().getSerializable("step") as TherapyStepInputQuantity

    private lateinit var binding: TherapyWizzStepAmountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TherapyWizzStepAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtSubtitle.text = step.stepSubtitle
        binding.edtInput.setText(step.inputValue.toString())
    }

    override fun collectOutput(): Float? = binding.edtInput.text.toString().toFloatOrNull()
}
