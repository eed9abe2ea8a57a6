/*
 * Serializable record pairing a uuid and browser_uuid with a jwt and Long timing values; no field
 * has a default, so each one must be present to decode.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenUuid(
        val uuid: String,
        val enc: String,
        @SerialName("browser_uuid") val browserUuid: String,
        val timeout: Long,
        val heartbeat: Long,
        val timestamp: Long,
        @SerialName("activity_timeout") val activityTimeout: Long,
        val jwt: String
)
