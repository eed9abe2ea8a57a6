/*
 * Holds the address matches decoded from a JSON object's search_results array.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReverseGeocodeResult(
    @SerialName("search_results")
    val searchResults: List<AddressSearchResult>,
)
