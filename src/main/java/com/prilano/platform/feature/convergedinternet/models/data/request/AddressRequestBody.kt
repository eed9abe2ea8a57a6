/*
 * Wraps a nullable list of AddressRequest entries under a single "requests" JSON key.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestBody(
    @Json(name = "requests")
    val requests: List<AddressRequest>?,
)
