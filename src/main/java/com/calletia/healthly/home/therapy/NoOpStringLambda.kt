/*
 * A (String) -> Unit callback that ignores its argument and does nothing.
 */
package com.calletia.healthly.home.therapy

internal val NoOpStringLambda: (String) -> Unit = {}
