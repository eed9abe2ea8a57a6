/*
 * Carries one discount offer read from JSON: price, English and French text, campaign code,
 * durations, tax and term-contract flags and a list of term contracts. Each of the fourteen
 * properties is nullable with a null default, so an instance can be built from any subset of keys.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountsData(
    @Json(name = "id") val id: String? = null,
    @Json(name = "available") val available: Boolean? = null,
    @Json(name = "discountedPrice") val discountedPrice: Int? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "displayNameFr") val displayNameFr: String? = null,
    @Json(name = "campaignCode") val campaignCode: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "descriptionFr") val descriptionFr: String? = null,
    @Json(name = "savingsAmount") val savingsAmount: String? = null,
    @Json(name = "preTax") val preTax: Boolean? = null,
    @Json(name = "discountDuration") val discountDuration: String? = null,
    @Json(name = "withTermContractOnly") val withTermContractOnly: Boolean? = null,
    @Json(name = "termContracts") val termContracts: List<String>? = null,
)
