/*
 * Holds a serializable pair of x and y coordinates as doubles.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class RecordPointGrid(
    val x: Double,
    val y: Double
)
