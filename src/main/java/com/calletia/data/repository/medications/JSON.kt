/*
 * Immutable data holder wrapping a list of drug names as strings.
 */
package com.calletia.data.repository.medications

data class JSON (
    val drugs: List<String>,
)
