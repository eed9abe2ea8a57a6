/*
 * Holds a nullable list of QueryRequest under the "requests" JSON key.
 */
package com.prilano.platform.feature.convergedinternet.models.data.request

import com.squareup.moshi.Json

data class AddressSearchRequest(
    @Json(name = "requests")
    val requests: List<QueryRequest>?,
)
