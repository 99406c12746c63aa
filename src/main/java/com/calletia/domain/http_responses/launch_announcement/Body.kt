/*
 * Three required strings, which Gson matches by their field names.
 */
package com.calletia.domain.http_responses.launch_announcement

data class Body(
    val en: String,
    val es: String,
    val sr: String
)
