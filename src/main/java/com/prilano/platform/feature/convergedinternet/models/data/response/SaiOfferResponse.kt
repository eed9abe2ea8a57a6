/*
 * Holds the three optional parts of the offer response, each defaulting to null, so a missing key
 * and an explicit JSON null both yield null.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaiOfferResponse(
    @Json(name = "saiOffer")
    val saiOffer: SaiOffer? = null,
    @Json(name = "catalogFee")
    val catalogFee: com.prilano.platform.feature.convergedinternet.models.data.response.CatelogFee? = null,
    @Json(name = "paymentDetails")
    val paymentDetails: com.prilano.platform.feature.convergedinternet.models.data.response.PaymentDetails? = null
)
