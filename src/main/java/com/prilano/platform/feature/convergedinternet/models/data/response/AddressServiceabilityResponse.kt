/*
 * Carries the raw serviceability reply for an address: two nullable flags and a nullable reason
 * code, all optional in the JSON.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressServiceabilityResponse(
    @Json(name = "gponHSI") val gponHSI: Boolean?,
    @Json(name = "reasonCode") val reasonCode: String?,
    @Json(name = "mgig") val mgig: Boolean?
)
