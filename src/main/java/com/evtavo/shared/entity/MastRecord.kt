/*
 * Serializable value record combining a counter and id with a point, point grid and distance.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MastRecord(
    val counter: Long,
    val id: String,
    val point: Point,
    @SerialName("point_grid") val pointGrid: RecordPointGrid,
    val distance: Distance,
)
