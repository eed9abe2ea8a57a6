/*
 * Holds two optional payment strings from the mopType and billingMethod keys, each defaulting to
 * null when absent.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDetails(
    @Json(name = "mopType") val mopType: String? = null,
    @Json(name = "billingMethod") val billingMethod: String? = null
)
