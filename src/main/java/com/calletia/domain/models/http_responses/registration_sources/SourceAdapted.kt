/*
 * Wraps a plain source string so SingleText's getText returns it unchanged.
 */
package com.calletia.domain.models.http_responses.registration_sources

import com.calletia.domain.utils.SingleText

data class SourceAdapted( val source: String) : SingleText {
    override fun getText(): String = source
}
