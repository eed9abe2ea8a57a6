/*
 * Serializable coverage result holding a service count, three status flags and a Service list.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifiedCov (
    @SerialName("available_service_count") val availableServiceCount: Long,
    val cached: Boolean,
    val congestion: Boolean,
    @SerialName("insufficient_data") val insufficientData: Boolean,
    val services: List<Service>
)
