/*
 * Holds one layer's settings as a kotlinx.serialization record: image size, image URIs, bar and
 * legend lists, opacity and a zoom range, with nested SpeedLayerConfig and LayerLegend values.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be absent from the input and then take that default. Properties
 * without one, such as imageHeight or layerLegend, must be present, or decoding fails under
 * default Json settings. Each SerialName sets the key used in place of the property name, and
 * finally needs backticks because it is a Kotlin keyword.
 */
@Serializable
data class OverlayLayerElement (
    val counter: Long,
    val `finally`: String? = null,
    val futureCovDeltaTsLayerName: String? = null,
    val imageHeight: Long,
    @SerialName("future_layer") val futureLayer: String? = null,
    @SerialName("imageUriGoogle") val imageURIGoogle: String? = null,
    @SerialName("imageUriMicrosoft") val imageURIMicrosoft: String? = null,
    @SerialName("imageUriSubdomains") val imageURISubdomains: String,
    val speedLayerConfig: SpeedLayerConfig? = null,
    val imageWidth: Long,
    val layerBarDescriptions: List<String>,
    val layerBarUrls: List<String>,
    val layerDescription: String,
    val layerGroup: Long? = null,
    val layerIcon: String,
    val layerLegend: List<LayerLegend>,
    val layerLegendFuture: List<LayerLegend>? = null,
    val layerName: String? = null,
    val layerNameMobile: String?,
    val layerOpacity: Double,
    @SerialName("layer_id") val layerID: String? = null,
    val style: String? = null,
    val zoomRangeFrom: Int,
    val zoomRangeTo: Int,
    val applyZoomRestrictions: List<String>? = null
)
