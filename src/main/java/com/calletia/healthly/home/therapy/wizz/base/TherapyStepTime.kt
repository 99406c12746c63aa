/*
 * A wizard step holding a time as an Int pair, hour first, minute second.
 */
package com.calletia.healthly.home.therapy.wizz.base

data class TherapyStepTime(
    val _type: TherapyStepType,
    val _stepTitle: String,
    val _stepSubtitle: String,

    //Time stored as Pair: hour-min
    override val inputValue: Pair<Int, Int>
) : TherapyStep(_type, _stepTitle, _stepSubtitle)
