/*
 * Serializable entry with a required string l and an optional c that defaults to null when absent.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class LayerLegend (
    val c: String? = null,

    val l: String
)
