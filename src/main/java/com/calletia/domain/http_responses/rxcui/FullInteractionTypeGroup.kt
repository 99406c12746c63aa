/*
 * Groups interaction types from one named source with its disclaimer text.
 */
package com.calletia.domain.http_responses.rxcui

data class FullInteractionTypeGroup(
    val fullInteractionType: List<FullInteractionType>,
    val sourceDisclaimer: String,
    val sourceName: String
)
