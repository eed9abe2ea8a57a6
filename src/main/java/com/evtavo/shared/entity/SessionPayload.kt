/*
 * Mutable, serializable session record whose fields all default to null, so keys missing from the
 * input decode as null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionPayload(
    var uuid: String? = null,
    @SerialName("browser_uuid")
    var browserUuid: String? = null,
    var enc: String? = null,
    var timestamp: Long? = null,
    var action: String? = null,
    var scope: String? = null
)
