/*
 * Names the Input specialisation for Float values and adds no members.
 */
package com.calletia.healthly.home.therapy.domain

import com.calletia.healthly.base.Input

interface FloatInput : Input<Float> {
}
