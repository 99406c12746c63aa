/*
 * A wizard step holding String input; data-class equality ignores the inherited outputValue.
 */
package com.calletia.healthly.home.therapy.wizz.base

data class TherapyStepInputText(
    val _type: TherapyStepType,
    val _stepTitle: String,
    val _stepSubtitle: String,
    override val inputValue: String
) : TherapyStep(_type, _stepTitle, _stepSubtitle)
