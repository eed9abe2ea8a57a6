/*
 * Serializable map bounds given by northeast and southwest corner points.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Viewport(
    val ne: Point,
    val sw: Point
)
