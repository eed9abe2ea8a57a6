/*
 * Wraps a search reply whose results key holds a list of AddressResults, and is null when that key
 * is missing.
 */
package com.prilano.platform.feature.convergedinternet.models.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaAddressSearchResponse(
    @Json(name = "results") val results: List<AddressResults>?
)
