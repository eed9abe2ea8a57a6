/*
 * Models a JSON payload with kotlinx.serialization, where each SerialName maps a snake_case key
 * onto its camelCase property.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * The records field stays a raw JsonArray, so its elements are not decoded into typed objects.
 */
@Serializable
data class CoverageSearchResult(
    val customer: String,
    @SerialName("raster_values") val rasterValues: List<RasterValue>,
    val total: Long,
    @SerialName("avg_distance") val avgDistance: Long,
    @SerialName("grid_srs") val gridSrs: Long,
    @SerialName("search_point") val searchPoint: SearchPoint,
    @SerialName("search_results") val searchResults: List<SearchResult>,
    val records: JsonArray
)
