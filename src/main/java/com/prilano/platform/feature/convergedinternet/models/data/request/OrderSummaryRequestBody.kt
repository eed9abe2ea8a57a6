/*
 * Describes the JSON body of an order summary request. It carries the customer's identity and
 * keys, the product, bundle and contract choices, a set of ba-prefixed location fields, the
 * billing and mop types, and a nested OrderSummaryBillingDetails object.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSummaryRequestBody(
    @Json(name = "samKey") val samKey: String,
    @Json(name = "province") val province: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "hashKey") val hashKey: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "language") val language: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "username") val username: String,
    @Json(name = "baCity") val baCity: String, //location details
    @Json(name = "baPostalCode") val baPostalCode: String,
    @Json(name = "baProvince") val baProvince: String,
    @Json(name = "baStreetDirection") val baStreetDirection: String,
    @Json(name = "baStreetName") val baStreetName: String,
    @Json(name = "baStreetNumber") val baStreetNumber: String,
    @Json(name = "baStreetType") val baStreetType: String,
    @Json(name = "baUnitNumber") val baUnitNumber: String,
    @Json(name = "homePhone") val homePhone: String,
    @Json(name = "termContractCode") val termContractCode: String,
    @Json(name = "bundleOfferId") val bundleOfferId: String,
    @Json(name = "billingMethod") val billingMethod: String,
    @Json(name = "mopType") val mopType: String,
    @Json(name = "billingDetails") val billingDetails: OrderSummaryBillingDetails
)
