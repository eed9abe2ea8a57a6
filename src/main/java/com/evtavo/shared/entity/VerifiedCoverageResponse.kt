/*
 * Carries one point's coverage result (raster values, a layer-id flag and optional verified
 * coverage) under snake_case JSON keys.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifiedCoverageResponse(
    @SerialName("include_layer_id_in_cov_response")
    val includeLayerIdInCovResponse: Boolean,
    val point: XYPoint,
    @SerialName("raster_values")
    val rasterValues: List<RasterValue>,
    @SerialName("verified_cov")
    val verifiedCov: VerifiedCov?
)
