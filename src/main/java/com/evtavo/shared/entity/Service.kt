/*
 * Serializable service entry whose availability flag may be absent (null).
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Service(
    val available: Boolean?, val service: String
)
