/*
 * Pairs a minimal concept item with a source concept item.
 */
package com.calletia.domain.http_responses.rxcui

data class InteractionConcept(
    val minConceptItem: MinConceptItem,
    val sourceConceptItem: SourceConceptItem
)
