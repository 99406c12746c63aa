package com.calletia.healthly.base

/**
 * Four-value counterpart of Triple; out types make it covariant in each slot.
 */
data class Quattro<out A, out B, out C, out D>(
        public val first: A,
        public val second: B,
        public val third: C,
        public val fourth: D) {

    /**
     * Returns a string representation of the object.
     */
    public override fun toString(): String = "($first, $second, $third, $fourth)"
}
