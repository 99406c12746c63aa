/*
 * Callbacks a wizard receives when it starts and on each step move.
 */
package com.calletia.healthly.home.therapy.wizz.base

/* contracts */
interface ITherapyWizard {

    fun onWizardStart()
    fun onPreviousStepCalled(output: Any?)
    fun onNextStepCalled(output: Any?)


}
