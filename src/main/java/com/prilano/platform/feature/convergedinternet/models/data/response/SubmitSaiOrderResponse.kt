/*
 * Holds an order identifier and email, read from the JSON keys orderId and email.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitSaiOrderResponse(
    @param:Json(name = "orderId")
    val orderID: String,
    @param:Json(name = "email")
    val email: String
)
