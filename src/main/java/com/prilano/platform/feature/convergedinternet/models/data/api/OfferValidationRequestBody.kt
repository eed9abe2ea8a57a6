/*
 * Holds the six string fields sent to validate an offer, serialized under identical JSON names.
 */
package com.prilano.platform.feature.convergedinternet.models.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so reading JSON that lacks a field or sets it to null fails.
 */
@JsonClass(generateAdapter = true)
data class OfferValidationRequestBody(
    @Json(name = "bundleMaestroId")
    val bundleMaestroId: String,
    @Json(name = "bundleMaestroOfferId")
    val bundleMaestroOfferId: String,
    @Json(name = "bundleOfferId")
    val bundleOfferId: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "samKey")
    val samKey: String
)
