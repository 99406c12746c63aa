package com.calletia.healthly.home.therapy.wizz.base

/**
 * Every step from the set up wizard must be typed and must describe
 * what is the expected data input
 * the prompt (title)
 * the prompt - supporting text understandable to the average user (can also be empty String)
 *
 * inputValue is declared by each subclass (data class) with its own concrete type
 * */
abstract class TherapyStep(
    val type: TherapyStepType,
    val stepTitle: String,
    val stepSubtitle: String,
    var outputValue: Any? = null //every step in the wizard can return some object value to be used in the next step
) : java.io.Serializable {

    /*
    * All steps must implement some inputValue
    * */
    abstract val inputValue: Any?


}
