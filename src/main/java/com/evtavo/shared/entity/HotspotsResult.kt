/*
 * Models a hotspot search response decoded from JSON with kotlinx.serialization.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, decoding fails whenever any key is absent.
 */
@Serializable
data class HotspotsResult(
    val customer: String,
    val total: Long,
    @SerialName("avg_distance") val avgDistance: Double,
    @SerialName("grid_srs") val gridSrs: Long,
    @SerialName("search_point") val searchPoint: SearchPoint,
    val records: List<Record>,
)
