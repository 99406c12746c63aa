package com.calletia.healthly.home.therapy.wizz.base

/**
 * Equality, hashCode and copy() ignore outputValue, so copy() resets it to null.
 */
data class TherapyStepDate(
    val _type: TherapyStepType,
    val _stepTitle: String,
    val _stepSubtitle: String,

    //the date is stored as a Long value
    override val inputValue: Long

) : TherapyStep(_type, _stepTitle, _stepSubtitle)
