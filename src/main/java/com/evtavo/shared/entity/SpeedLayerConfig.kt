/*
 * Serializable config; neither field has a default, so decoding requires both.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class SpeedLayerConfig(
    val layerBarDescriptions: List<String>,
    val speedLayerIndex: Int
)
