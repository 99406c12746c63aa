/*
 * Describes one interaction: its text, its severity and the concepts involved.
 */
package com.calletia.domain.http_responses.rxcui

data class InteractionPair(
    val description: String,
    val interactionConcept: List<InteractionConcept>,
    val severity: String
)
