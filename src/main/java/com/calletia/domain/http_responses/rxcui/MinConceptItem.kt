/*
 * Holds a concept's name, rxcui and tty, the same fields as MinConcept.
 */
package com.calletia.domain.http_responses.rxcui

data class MinConceptItem(
    val name: String,
    val rxcui: String,
    val tty: String
)
