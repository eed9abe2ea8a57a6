/*
 * Serializable pair of a required index and name for a layer.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class CovStatsLayer(
    val index: Long,
    val name: String
)
