/*
 * Carries one overlay layer's settings as a kotlinx-serializable value.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs on and ts_name; other fields left out become null.
 */
@Serializable
data class OverlayLayer (
    val id: String? = null,
    val legendGraphic: String? = null,
    val name: String? = null,
    val on: Boolean,
    val opacity: Double? = null,
    @SerialName("ts_name") val tsName: String
)
