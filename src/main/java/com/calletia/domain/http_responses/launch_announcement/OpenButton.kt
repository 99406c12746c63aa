/*
 * Same shape as CloseButton, with a localized title and a nullable url.
 */
package com.calletia.domain.http_responses.launch_announcement

data class OpenButton(
    val title_localizable: TitleLocalizable,
    val url: String?=""
)
