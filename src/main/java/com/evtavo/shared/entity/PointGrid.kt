/*
 * Immutable, serializable value that pairs Double x and y with a Long srs.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class PointGrid(
    val x: Double,
    val y: Double,
    val srs: Long,
)
