/*
 * Carries the bill language and online-bill email sent as the billingDetails object of an order
 * summary request.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSummaryBillingDetails(
    @Json(name = "billLanguage") val billLanguage: String,
    @Json(name = "onlineBillEmail") val onlineBillEmail: String
)
