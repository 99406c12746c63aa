/*
 * Bundles two string lists, rxcuis and sources, into one value.
 */
package com.calletia.domain.http_responses.rxcui

data class UserInput(
    val rxcuis: List<String>,
    val sources: List<String>
)
