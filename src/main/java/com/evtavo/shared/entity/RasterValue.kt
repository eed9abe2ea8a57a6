/*
 * Immutable, serializable value that pairs an Int layer with Float raw and cat values.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class RasterValue(
    val layer: Int,
    val raw: Float,
    val cat: Float,
)
