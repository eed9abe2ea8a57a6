/*
 * Serializable pair of Double values, one for miles and one for km.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Distance(
    val miles: Double,
    val km: Double
)
