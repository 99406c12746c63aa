/*
 * Hosts the therapy creation wizard as a full-screen dialog. It builds a fixed list of steps and
 * hands them to a TherapyWizard, with itself as the listener. On each onStep callback it swaps in
 * a page fragment that matches the step's subtype. The Next and Back buttons read the current page
 * through its Output handler and pass the value, or null, to the wizard. changeStep sets uiHandler
 * and replaces the page in one step, so the buttons read from the page most recently chosen.
 */
package com.calletia.healthly.home.therapy.wizz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.calletia.healthly.R
import com.calletia.healthly.databinding.TherapyWizzBinding
import com.calletia.healthly.home.therapy.wizz.base.ITherapyWizard
import com.calletia.healthly.home.therapy.wizz.base.TherapyStep
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepDate
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepInputQuantity
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepInputText
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepSelection
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepTime
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepType
import com.calletia.healthly.home.therapy.wizz.ui_components.TherapyWizardStepDate
import com.calletia.healthly.home.therapy.wizz.ui_components.TherapyWizardStepTime
import com.calletia.healthly.home.therapy.wizz.ui_components.TherapyWizzardStepAmount
import com.calletia.healthly.home.therapy.wizz.ui_components.TherapyWizzardStepText

class TherapyWizz : DialogFragment(), TherapyWizard.TherapyWizardListener {

    private lateinit var binding: TherapyWizzBinding

    var therapyWizzard: TherapyWizard? = null

    /**
     * Created at the end of onViewCreated. While it is null, calls made through ?. do nothing.
     */
    private var therapyWizard: ITherapyWizard? = null

    /**
     * The page currently chosen. It is null before the first onStep, and then both buttons send
     * null to the wizard.
     */
    private var uiHandler: Output<out Any>? = null

    private var currentUiHandler: Output<out Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TherapyWizzBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen and keeps the soft keyboard shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the window background, so only the layout's own drawing shows around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Reads the current page's output before asking for the next step, so the answer on the
        // page being left reaches the wizard with the request.
        binding.btnNext.setOnClickListener {
            val uiValue = uiHandler?.collectOutput()
            if (uiValue != null)
                therapyWizard?.onNextStepCalled(uiValue)
            else
                therapyWizard?.onNextStepCalled(null)
        }

        // Back also collects the page's value, so input entered before going back is passed along
        // too.
        binding.btnBack.setOnClickListener {
            val uiValue = uiHandler?.collectOutput()
            if (uiValue != null)
                therapyWizard?.onPreviousStepCalled(uiValue)
            else
                therapyWizard?.onPreviousStepCalled(null)
        }


        // The wizard receives the steps in this list's order. Each entry's type tag later names
        // its page fragment in changeStep.
        val steps = mutableListOf<TherapyStep>()

        steps.add(
            TherapyStepInputQuantity(
                TherapyStepType.THERAPY_TAG_TOTAL_QUANTITY,
                requireContext().getString(R.string.create_therapy_available_quantity_label),
                requireContext().getString(R.string.create_therapy_quantity_curently_in_package),
                0F
            )
        )

        steps.add(
            TherapyStepInputText(
                TherapyStepType.THERAPY_TAG_PRESCRIBED_BY,
                requireContext().getString(R.string.create_therapy_prescribed_by),
                requireContext().getString(R.string.create_therapy_enter_who_prescribed_label),
                "hint"
            )
        )

        steps.add(
            TherapyStepInputText(
                TherapyStepType.THERAPY_TAG_MEDICAL_CONDITION,
                requireContext().getString(R.string.create_therapy_medical_condition),
                requireContext().getString(R.string.create_therapy_enter_name_of_medical_condition),
                "hint"
            )
        )

        // The start date defaults to the current time in milliseconds.
        steps.add(
            TherapyStepDate(
                TherapyStepType.THERAPY_TAG_STARTING_DATE,
                requireContext().getString(R.string.create_therapy_start_time_therapy_not_selected),
                requireContext().getString(R.string.create_therapy_enter_name_of_medical_condition),
                System.currentTimeMillis()
            )
        )

        steps.add(
            TherapyStepTime(
                TherapyStepType.THERAPY_TAG_STARTING_TIME,
                requireContext().getString(R.string.create_therapy_medical_condition),
                requireContext().getString(R.string.create_therapy_enter_name_of_medical_condition),
                Pair(0, 0)
            )
        )

        // The only selection step in the list. TherapyWizardStepList shows it.
        steps.add(
            TherapyStepSelection(
                TherapyStepType.THERAPY_TAG_FREQUENCY,
                "Frequency",
                "subtitle",
                listOf("1", "2", "3", "4", "5")
            )

        )

        // Built last, after the listeners and steps exist. The wizard reports steps back through
        // onStep on this fragment.
        therapyWizard = TherapyWizard(steps, this)
    }

    /**
     * Maps each step subtype to its page fragment, records that page as the handler the buttons
     * read, and puts it into R.id.pager. Any TherapyStep subtype not listed here throws
     * IllegalArgumentException, so a new kind of step needs its own branch.
     */
    private fun changeStep(step: TherapyStep) {

        uiHandler =
            when (step) {
                is TherapyStepInputText -> {
                    TherapyWizzardStepText(step).also {
                        currentUiHandler = it
                    }
                }
                is TherapyStepInputQuantity -> {
                    TherapyWizzardStepAmount(step).also {
                        currentUiHandler = it
                    }
                }
                is TherapyStepSelection -> {
                    TherapyWizardStepList(step).also {
                        currentUiHandler = it
                    }

                }
                is TherapyStepDate -> {
                    TherapyWizardStepDate(step).also {
                        currentUiHandler = it
                    }

                }
                is TherapyStepTime -> {
                    TherapyWizardStepTime(step).also {
                        currentUiHandler = it
                    }
                }

                else -> throw IllegalArgumentException("Unsupported TherapyStep")

            }

        // The cast requires every page to be a DialogFragment, or it throws ClassCastException.
        // commit() runs asynchronously, so the new page is attached after this method returns,
        // while uiHandler already points to it.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            .replace(R.id.pager, uiHandler as DialogFragment, step.type.toString())
            .commit()
    }


    /**
     * Only the step decides which page is shown. The first and last flags are passed in but not
     * used.
     */
    override fun onStep(step: TherapyStep, isFirstStep: Boolean, isLastStep: Boolean) {
        changeStep(step)
    }


}
