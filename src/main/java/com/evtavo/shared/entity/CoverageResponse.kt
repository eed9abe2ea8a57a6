/*
 * Models a JSON payload decoded with kotlinx.serialization, mapping its snake_case keys onto typed
 * properties.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * No property has a default, so decoding fails when any key is missing; the last two stay raw
 * JsonArray values.
 */
@Serializable
data class CoverageResponse(
    val customer: String,
    @SerialName("raster_values") val rasterValues: List<RasterValue>,
    val total: Long,
    @SerialName("avg_distance") val avgDistance: Long,
    @SerialName("grid_srs") val gridSrs: Long,
    @SerialName("search_point") val searchPoint: SearchPoint,
    @SerialName("search_results") val searchResults: JsonArray,
    val records: JsonArray
)
