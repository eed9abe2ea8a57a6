/*
 * Moshi model that holds only an optional status string, null when absent.
 */
package com.prilano.platform.feature.fiveghi.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "status")
    val status: String?,
)
