/*
 * Serializable layer style where only visibility is required; checked, id and name default to null
 * when absent.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class LayerStyle (
    val checked: String? = null,
    val id: String? = null,
    val name: String? = null,
    val visibility: String
)
