/*
 * A wizard step carrying a Float input; its other fields are forwarded to TherapyStep.
 */
package com.calletia.healthly.home.therapy.wizz.base

data class TherapyStepInputQuantity(
    val _type: TherapyStepType,
    val _stepTitle: String,
    val _stepSubtitle: String,
    override val inputValue: Float,
) : TherapyStep(_type, _stepTitle, _stepSubtitle)
