/*
 * Models a feature entry with optional name, sortOrder and group strings, each null when missing.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "name") val name: String? = null,
    @Json(name = "sortOrder") val sortOrder: String? = null,
    @Json(name = "group") val group: String? = null
)
