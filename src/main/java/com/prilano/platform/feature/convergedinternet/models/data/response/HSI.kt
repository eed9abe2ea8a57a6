/*
 * Wraps an optional courier object read from the courier JSON key, null when absent.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HSI (
    @Json(name = "courier") val courier: Courier? = null
)
