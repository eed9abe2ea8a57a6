/*
 * Serializable address search result; all four fields are required, including the nested Point.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class AddressSearchResult(
    val location: String,
    val postcode: String,
    val country: String,
    val point: Point,
)
