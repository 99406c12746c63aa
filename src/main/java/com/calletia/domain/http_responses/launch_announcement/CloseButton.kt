/*
 * A button title plus a nullable url that defaults to empty.
 */
package com.calletia.domain.http_responses.launch_announcement

data class CloseButton(
    val title_localizable: TitleLocalizable,
    val url: String?=""
)
