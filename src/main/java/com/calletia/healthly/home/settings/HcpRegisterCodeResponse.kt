/*
 * Parsed registration reply, with a localized message in value and a numeric status.
 */
package com.calletia.healthly.home.settings

data class HcpRegisterCodeResponse(
    val value: Value,
    val status: Int
)
