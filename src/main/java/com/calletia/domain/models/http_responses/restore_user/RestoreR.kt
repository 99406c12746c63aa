/*
 * Wraps the RestoreUserR payload that Gson reads from the response's "value" key.
 */
package com.calletia.domain.models.http_responses.restore_user

import com.google.gson.annotations.SerializedName

data class RestoreR (
    @SerializedName("value")
    val restoreUserR: RestoreUserR
)
