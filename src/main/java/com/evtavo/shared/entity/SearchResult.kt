/*
 * Serializable search hit pairing an id and counter with a point, optional viewport and location
 * type.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResult(
    val counter: Long,
    val id: String,
    val point: Point,
    val viewport: Viewport?,
    @SerialName("location_type") val locationType: String,
)
