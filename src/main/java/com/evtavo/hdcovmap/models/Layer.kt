/*
 * Describes one map layer: zoom bounds, tile URL, legend entries, and optional future and speed
 * variants.
 */
package com.evtavo.hdcovmap.models

import com.evtavo.shared.entity.LayerLegend

/**
 * The last three properties default to null and may be omitted.
 */
data class Layer(
    val name: String,
    val fullName: String,
    val layerDescription: String,
    val lowZoom: Long,
    val highZoom: Long,
    val tileUrl: String,
    val apiIndex: Int,
    val barDescription: List<String>,
    val legendDescription: List<LayerLegend>,
    val layerIcon: String,
    val futureLayerUrl:String,
    val futureLayerIndex: Int? = null,
    val speedLayerDescriptions:List<String>? = null,
    val speedLayerIndex:Int? = null
)
