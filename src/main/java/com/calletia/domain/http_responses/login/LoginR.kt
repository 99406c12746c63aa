package com.calletia.domain.http_responses.login

import com.google.gson.annotations.SerializedName

/**
 * Answer of the login service: "value" holds the token, followed by "," and the password flag.
 */
data class LoginR(
    @SerializedName("value")
    val token: String
)
