/*
 * A shared top-level first step; every withId made through it writes into the same single builder.
 */
package com.calletia.healthly.home.therapy

val th = TherapyBuilder().createIdLeka()
