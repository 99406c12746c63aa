/*
 * Plain holder for a concept's name, rxcui and tty strings.
 */
package com.calletia.domain.http_responses.rxcui

data class MinConcept(
    val name: String,
    val rxcui: String,
    val tty: String
)
