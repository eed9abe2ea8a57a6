/*
 * Pairs the decoded geojson and point fields, and a point_grid key absent from the JSON decodes to
 * null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchPoint(
    val geojson: Geojson,
    val point: Point,
    @SerialName("point_grid")
    val pointGrid: PointGrid? = null,
)
