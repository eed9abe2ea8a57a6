/*
 * Serializable longitude and latitude pair, as doubles, with a nullable not_found string.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResult(
    val not_found: String?,
    val lon: Double,
    val lat: Double
)
