/*
 * Contract for any type that can supply a single text value.
 */
package com.calletia.domain.utils

interface SingleText {
    fun getText(): String
}
