package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Courier service
 */
@JsonClass(generateAdapter = true)
data class Courier(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "priceFrequency") val priceFrequency: String? = null,
    @Json(name = "discountsData") val discountsData: List<DiscountsData>? = null,
    @Json(name = "nameFr") val nameFr: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "descriptionFr") val descriptionFr: String? = null
)
