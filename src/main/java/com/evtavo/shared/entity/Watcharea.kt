/*
 * Serializable named watch area whose id defaults to null when absent.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Watcharea(
    val id: String? = null,
    val name: String
)
