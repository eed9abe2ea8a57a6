package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contract duration unit
 * @property attributeValue Duration unit
 * @property displayNameFr Display name field for the language French
 * @property displayName Display name field for the language English
 */
@JsonClass(generateAdapter = true)
data class ContractDurationUnit(
        @Json(name = "attributeValue") val attributeValue: String? = null,
        @Json(name = "displayNameFr") val displayNameFr: String? = null,
        @Json(name = "displayName") val displayName: String? = null
)
