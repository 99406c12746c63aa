/*
 * Declares an empty class that SetDateStep.addDate returns.
 */
package com.calletia.healthly.home.therapy.builder.steps

class FinalStep
