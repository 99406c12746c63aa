/*
 * An (Int) -> Unit callback that ignores its argument and does nothing.
 */
package com.calletia.healthly.home.therapy

internal val NoOpIntLambda: (Int) -> Unit = { }
