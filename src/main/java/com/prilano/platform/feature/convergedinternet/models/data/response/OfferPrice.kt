/*
 * Holds one offer's pricing as Moshi reads it from JSON: seven optional text fields and one
 * optional integer, each stored under the same key name used in the payload.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so an empty JSON object gives an instance with all fields null.
 */
@JsonClass(generateAdapter = true)
data class OfferPrice(
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "priceFrequency")
    val priceFrequency: String? = null,
    @Json(name = "discountedPrice")
    val discountedPrice: String? = null,
    @Json(name = "savingsAmount")
    val savingsAmount: String? = null,
    @Json(name = "savingsFrequency")
    val savingsFrequency: String? = null,
    @Json(name = "discountDuration")
    val discountDuration: String? = null,
    @Json(name = "discountDurationUnit")
    val discountDurationUnit: String? = null,
    @Json(name = "upSellPriceDiff")
    val upSellPriceDiff: Int? = null,
)
