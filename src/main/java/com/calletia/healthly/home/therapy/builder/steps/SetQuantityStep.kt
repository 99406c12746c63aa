/*
 * Declares an empty class with no members or behaviour.
 */
package com.calletia.healthly.home.therapy.builder.steps

class SetQuantityStep
