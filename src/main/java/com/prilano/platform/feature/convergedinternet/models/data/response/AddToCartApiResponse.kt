/*
 * Holds the hash key and user id that Moshi reads from an add-to-cart reply.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartApiResponse(
    @Json(name = "hashKey") val hashKey: String,
    @Json(name = "userId") val userId: String
)
