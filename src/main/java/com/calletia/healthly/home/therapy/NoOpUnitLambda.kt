/*
 * A no-argument callback that does nothing when invoked.
 */
package com.calletia.healthly.home.therapy

internal val NoOpUnitLambda: () -> Unit = { }
