/*
 * Serializable pair of message text and numeric code; it does not extend MeasError.
 */
package com.evtavo.shared.entity.meas

import kotlinx.serialization.Serializable

@Serializable
data class SerialMeasError(
    val message: String,
    val code: Int,
)
