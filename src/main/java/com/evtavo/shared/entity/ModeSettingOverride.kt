/*
 * Serializable settings record in which every field except the required menu visibility list is
 * optional.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

/**
 * Only menuItemVisibility has no default, so decoding fails without it; the other fields may be
 * omitted and then become null.
 */
@Serializable
data class ModeSettingOverride(
    val cacheLastSearch: Boolean? = null,
    val enablePermalinkGadget: Boolean? = null,
    val enableServCellGadget: Boolean? = null,
    val menuItemVisibility: List<String>,
    val overlayLayers: List<OverlayLayer>? = null,
    val postSearchMenuItem: String? = null,
    val showCapacityIssues: Boolean? = null,
)
