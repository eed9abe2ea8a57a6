/*
 * Models a duration unit read from JSON: an attribute value and two display names, all nullable
 * and null by default.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationUnit(
    @Json(name = "attributeValue") val attributeValue: String? = null,
    @Json(name = "displayNameFr") val displayNameFr: String? = null,
    @Json(name = "displayName") val displayName: String? = null
)
