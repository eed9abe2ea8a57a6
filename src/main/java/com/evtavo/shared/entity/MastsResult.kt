/*
 * Holds a decoded JSON result, with SerialName binding snake_case keys to camelCase properties;
 * searchResults stays an untyped JsonArray while rasterValues and records decode into typed lists.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * None of the eight properties has a default or is nullable, so decoding fails if any key is
 * missing or null.
 */
@Serializable
data class MastsResult(
        val customer: String,
        @SerialName("raster_values")
        val rasterValues: List<RasterValue>,
        val total: Long,
        @SerialName("avg_distance")
        val avgDistance: Double,
        @SerialName("grid_srs")
        val gridSrs: Long,
        @SerialName("search_point")
        val searchPoint: SearchPoint,
        @SerialName("search_results")
        val searchResults: JsonArray,
        val records: List<MastRecord>
)
