/*
 * Serializable state record whose JSON keys state_id and state_name map to camelCase properties.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class State(
    val actions: List<Long>,
    @SerialName("state_id")
    val stateID: Long,
    @SerialName("state_name")
    val stateName: String
)
