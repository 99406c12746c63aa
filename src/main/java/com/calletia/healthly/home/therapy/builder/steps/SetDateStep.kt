/*
 * Holds a mutable Date; addDate replaces it and returns a new FinalStep.
 */
package com.calletia.healthly.home.therapy.builder.steps

import java.util.Date

class SetDateStep {

    var date: Date

    constructor(date: Date){
        this.date = date
    }

    fun addDate(date: Date): FinalStep{
        this.date = date
        return FinalStep()
    }

}
