/*
 * Shows a dialog page where the user types text for one therapy wizard step, and hands that text
 * back through collectOutput. The step travels in the fragment arguments. onViewCreated reads it
 * to fill the subtitle, focuses the input and opens the soft keyboard, and onDismiss hides the
 * keyboard again through the hosting activity. collectOutput reads the view binding, so it works
 * only after onCreateView has run.
 */
package com.calletia.healthly.home.therapy.wizz.ui_components

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment

import com.calletia.healthly.base.BaseActivity
import com.calletia.healthly.databinding.TherapyWizzStepAmountBinding
import com.calletia.healthly.home.therapy.wizz.Output
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepInputText

class TherapyWizzardStepText() : DialogFragment(), Output<String> {

    // The step is kept in the arguments, so a page re-created by the system shows the same step.
    constructor(step: TherapyStepInputText) : this() {
        arguments = Bundle().apply { putSerializable("step", step) }
    }

    /**
     * Each read deserializes the step from the arguments again, and requireArguments throws if no
     * arguments were set.
     */
    val step get() = requireArguments().getSerializable("step") as TherapyStepInputText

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
        binding.edtInput.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 150 ms delay lets the view settle its focus before the keyboard is requested.
        binding.edtInput.postDelayed({ imm.showSoftInput(binding.edtInput, InputMethodManager.SHOW_IMPLICIT) }, 150)
        binding.txtSubtitle.text = step.stepSubtitle
    }

    /**
     * The host activity must be a BaseActivity, because the cast is unchecked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as BaseActivity).hideKeyboard()
    }

    /**
     * Returns the raw typed text, which may be empty. It throws if called before the binding is
     * inflated.
     */
    override fun collectOutput(): String {
        return binding.edtInput.text.toString()
    }
}
