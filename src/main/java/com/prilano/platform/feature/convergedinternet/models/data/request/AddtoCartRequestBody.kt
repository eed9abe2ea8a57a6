/*
 * Add-to-cart payload of nine required, non-null fields, read and written through its generated
 * Moshi adapter.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so decoding rejects both a missing key and a JSON null; empty
 * strings and empty collections are accepted.
 */
@JsonClass(generateAdapter = true)
data class AddtoCartRequestBody(

    @Json(name = "bundleOfferId")
    val bundleOfferId: String,

    @Json(name = "bundleMaestroId")
    val bundleMaestroId: String,

    @Json(name = "productId")
    val productId: String,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "campaigns")
    val campaigns: List<String>,

    @Json(name = "province")
    val province: String,

    @Json(name = "samKey")
    val samKey: String,

    @Json(name = "promoCode")
    val promoCode: String,

    @Json(name = "subItems")
    val subItems: Map<String,Int>

)
