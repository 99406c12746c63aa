/*
 * Top-level interaction result: grouped types, a disclaimer and the user input.
 */
package com.calletia.domain.http_responses.rxcui

data class InteractionResponse(
    val fullInteractionTypeGroup: List<FullInteractionTypeGroup>,
    val nlmDisclaimer: String,
    val userInput: UserInput
)
