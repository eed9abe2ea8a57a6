/*
 * Describes one error as an optional field name and message, read from the keys "field" and
 * "message".
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Errors(
    @Json(name = "field")
    val field: String?,
    @Json(name = "message")
    val message: String?
)
