/*
 * Holds the value stored under each SaiOffer key: bundle offers, promotion and contract fields, a
 * tier-filter flag and an offer id. All fields are nullable with null defaults, so any key may be
 * absent.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaiOfferValue(
    @Json(name = "bundleOffers")
    val bundleOffers: List<com.prilano.platform.feature.convergedinternet.models.data.response.BundleOffers>? = null,
    @Json(name = "promotionType")
    val promotionType: String? = null,
    @Json(name = "exclusiveContractTypeDuration")
    val exclusiveContractTypeDuration: String? = null,
    @Json(name = "filterEligibleTiers")
    val filterEligibleTiers: Boolean? = null,
    @Json(name = "exclusiveOfferId")
    val exclusiveOfferId: String? = null
)
