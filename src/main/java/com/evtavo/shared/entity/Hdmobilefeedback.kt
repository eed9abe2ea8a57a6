/*
 * Holds three string lists; eVals is serialized as e_vals, while items and keys keep their own
 * names.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Hdmobilefeedback(
    @SerialName("e_vals")
    val eVals: List<String>,
    val items: List<String>,
    val keys: List<String>
)
