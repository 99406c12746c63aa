package com.calletia.healthly.home.therapy

/**
 * Returns the difference in milliseconds, e.g. 10:30 minus 10:00 on the same day gives 1800000.
 * The result is negative when the argument is the later date.
 */
operator fun java.util.Date.minus(datumvreme: java.util.Date) = this.time - datumvreme.time
