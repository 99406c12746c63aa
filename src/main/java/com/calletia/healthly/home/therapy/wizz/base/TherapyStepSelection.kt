package com.calletia.healthly.home.therapy.wizz.base

/**
 * The list may be empty or hold duplicates, and equality depends on element order.
 */
data class TherapyStepSelection(
    val _type: TherapyStepType,
    val _stepTitle: String,
    val _stepSubtitle: String,

    //the selected options as a List of strings
    override val inputValue: List<String>
) : TherapyStep(_type, _stepTitle, _stepSubtitle)
