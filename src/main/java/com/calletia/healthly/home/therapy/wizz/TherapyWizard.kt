/*
 * Drives a step-by-step therapy setup over a fixed list of TherapyStep objects, using an index
 * that starts before the first step. Each forward call advances the index and stores the output
 * given for the step just left in a TherapyConfiguratorDC, according to that step's type. It then
 * tells the TherapyWizardListener which step to show and whether it is first or last. Backward
 * calls only move the index and notify; they store nothing.
 */
package com.calletia.healthly.home.therapy.wizz

import com.calletia.healthly.home.therapy.wizz.base.ITherapyWizard
import com.calletia.healthly.home.therapy.wizz.base.TherapyStep
import com.calletia.healthly.home.therapy.wizz.base.TherapyStepType
import java.util.Date

class TherapyWizard(val steps: List<TherapyStep>,  val listener: TherapyWizardListener) : ITherapyWizard {

    private var currentStepType: TherapyStepType? = null
    private val therapyConfiguratorDC = TherapyConfiguratorDC()
    private var pointer : Int = -1

    override fun onWizardStart() {
        // do nothing ..
    }

    /**
     * Each handled type accepts one runtime class, e.g. a Long for the start date, read as epoch
     * milliseconds; any other class throws IllegalArgumentException, and a null type does nothing.
     */
    private fun setResult(step: TherapyStepType?, output: Any?) {
        this.currentStepType = step
        when (step){
            null -> {}
            TherapyStepType.THERAPY_TAG_MEDICATION -> TODO()
            TherapyStepType.THERAPY_TAG_TOTAL_QUANTITY -> if (output is Float) therapyConfiguratorDC.totalQuantity = output else throw IllegalArgumentException()
            TherapyStepType.THERAPY_TAG_MEDICAL_CONDITION -> if (output is String) therapyConfiguratorDC.medicalCondition = output else throw IllegalArgumentException()
            TherapyStepType.THERAPY_TAG_PRESCRIBED_BY -> if (output is String) therapyConfiguratorDC.prescribedBy = output else throw IllegalArgumentException()
            TherapyStepType.THERAPY_TAG_DURATION -> TODO()
            TherapyStepType.THERAPY_TAG_FREQUENCY -> TODO()
            TherapyStepType.THERAPY_TAG_STARTING_DATE -> if (output is Long) therapyConfiguratorDC.startDate = Date(output) else throw IllegalArgumentException()
            TherapyStepType.THERAPY_TAG_STARTING_TIME -> if (output is String) therapyConfiguratorDC.startTime = output else throw IllegalArgumentException()
            TherapyStepType.THERAPY_TAG_EQUAL_DOSAGE -> TODO()
            TherapyStepType.THERAPY_TAG_QUANTITY_PER_TAKE -> TODO()
            TherapyStepType.THERAPY_TAG_WITH_MEAL -> TODO()
        }
    }

    /**
     * Returns the stored value for three types and Unit for the rest; throws NullPointerException
     * while the matching field is still null.
     */
    private fun getValue(step: TherapyStepType?): Any {
        this.currentStepType = step
        val res = when (step){
            TherapyStepType.THERAPY_TAG_TOTAL_QUANTITY -> therapyConfiguratorDC.totalQuantity
            TherapyStepType.THERAPY_TAG_MEDICAL_CONDITION -> therapyConfiguratorDC.medicalCondition
            TherapyStepType.THERAPY_TAG_PRESCRIBED_BY -> therapyConfiguratorDC.prescribedBy
            else -> Unit
        }
        return res!!
    }

    /**
     * With three steps, the first call shows step 0 as first; the next stores its output under
     * steps[0].type and shows step 1; the third shows step 2 as last, and later calls change
     * nothing.
     */
    override fun onNextStepCalled(output: Any?) {
        if (pointer < this.steps.size - 1){
            pointer++
            val isFirstStep = pointer == 0
            val isLastStep = pointer == this.steps.size - 1
            if (pointer < this.steps.size) {
                val therapyStep = steps[pointer]
                // A null output leaves the earlier stored value for that step in place.
                if(pointer > 0 && output != null){
                    setResult(steps[pointer - 1].type, output)
                }
                listener.onStep(therapyStep, isFirstStep, isLastStep)
            }
        }
        // no else needed here !
    }

    override fun onPreviousStepCalled(output: Any?) {
        if (pointer > 0) {
            pointer --
            val isFirstStep = pointer == 0
            val isLastStep = pointer == this.steps.size - 1
            if(pointer > -1) {
                val therapyStep = steps[pointer]
                listener.onStep(therapyStep, isFirstStep, isLastStep)
            }
        }
        // no else needed here !
    }

    interface TherapyWizardListener{
        fun onStep(step: TherapyStep, isFirstStep: Boolean, isLastStep: Boolean)
    }
}
