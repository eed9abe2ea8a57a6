/*
 * Holds five non-null strings sent as JSON under keys matching their names; generateAdapter tells
 * Moshi to use a dedicated adapter class for this type instead of reflection.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaiOfferRequestBody(
    @Json(name = "postalCode")
    val postalCode: String,
    @Json(name = "province")
    val province: String,
    @Json(name = "samKey")
    val samKey: String,
    @Json(name = "promoCode")
    val promoCode: String,
    @Json(name = "language")
    val language: String
)
