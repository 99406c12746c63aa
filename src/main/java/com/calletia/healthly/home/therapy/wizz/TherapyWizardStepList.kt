/*
 * A wizard page that shows a selection step as a vertical list. The step is stored in the
 * fragment's arguments. When the view is created, the page shows the step's subtitle and fills a
 * RecyclerView with an adapter built from the step's inputValue. The host wizard reads the page's
 * result through collectOutput.
 */
package com.calletia.healthly.home.therapy.wizz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.calletia.healthly.databinding.TherapyWizzStepListBinding
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepSelection

class TherapyWizardStepList() : DialogFragment(), Output<Int> {

    // The step is kept in the arguments, so a page re-created by the system shows the same step.
    constructor(step: TherapyStepSelection) : this() {
        arguments = Bundle().apply { putSerializable("step", step) }
    }

    /**
     * Reads the arguments on every access. requireArguments throws if the no-argument constructor
     * was used directly without arguments being set.
     */
    val step get() = requireArguments().getSerializable("step") as TherapyStepSelection

    /**
     * Set in onCreateView. Touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TherapyWizzStepListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TherapyWizzStepListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtSubtitle.text = step.stepSubtitle

        binding.rec.layoutManager = LinearLayoutManager(context)

        val adapter = TherapyListAdapter(
            step.inputValue
        )
        binding.rec.adapter = adapter

    }

    override fun collectOutput(): Int  = 1
}
