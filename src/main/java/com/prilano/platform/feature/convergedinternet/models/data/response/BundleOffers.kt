/*
 * Holds one bundle offer read from JSON: four optional text fields and an optional list of
 * internet offers.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys leave properties at their null defaults.
 */
@JsonClass(generateAdapter = true)
data class BundleOffers(
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "boosterPoints")
    val boosterPoints: String? = null,
    @Json(name = "supportedTopology")
    val supportedTopology: String? = null,
    @Json(name = "internetOffers")
    val internetOffers: List<InternetOffers>? = null
)
