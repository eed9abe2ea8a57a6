/*
 * Carries two optional flags, validation and eligibility, read from a JSON object; both default to
 * null.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferValidationResponse(
    @Json(name = "validation")
    val validation: Boolean? = null,
    @Json(name = "eligibility")
    val eligibility: Boolean? = null,
)
