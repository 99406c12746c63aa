/*
 * Holds one interaction type: a comment, its drug pairs and its concepts.
 */
package com.calletia.domain.http_responses.rxcui

data class FullInteractionType(
    val comment: String,
    val interactionPair: List<InteractionPair>,
    val minConcept: List<MinConcept>
)
