/*
 * Holds a source concept's id, name and url strings.
 */
package com.calletia.domain.http_responses.rxcui

data class SourceConceptItem(
    val id: String,
    val name: String,
    val url: String
)
