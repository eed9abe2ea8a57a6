/*
 * Describes one internet offer read from a response body. Every property is nullable and defaults
 * to null, so any missing key leaves its property null. Each igniteTermContracts element is an
 * IgniteTermContracts, the type that IgniteTermContractsJsonAdapter reads and writes.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetOffers(
    @Json(name = "offerId")
    val offerId: String? = null,

    @Json(name = "maestroId")
    val maestroId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "usageAllowance")
    val usageAllowance: String? = null,

    @Json(name = "usageAllowanceUnit")
    val usageAllowanceUnit: String? = null,

    @Json(name = "speed")
    val speed: Speed? = null,

    @Json(name = "modemOffer")
    val modemOffer: ModemOffer? = null,

    @Json(name = "offerPrice")
    val offerPrice: OfferPrice? = null,

    @Json(name = "features")
    val features: List<Features>? = null,

    @Json(name = "boosterPoints")
    val boosterPoints: String? = null,

    @Json(name = "bundleOfferId")
    val bundleOfferId: String? = null,

    @Json(name = "bundleMaestroId")
    val bundleMaestroId: String? = null,

    @Json(name = "bundleMaestroOfferId")
    val bundleMaestroOfferId: String? = null,

    @Json(name = "discount")
    val discount: Discount? = null,

    @Json(name = "igniteTermContracts")
    val igniteTermContracts: List<IgniteTermContracts>? = null
)
