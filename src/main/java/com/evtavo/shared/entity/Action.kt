/*
 * Serializable action record using snake_case serialized keys; only actionName may be missing, and
 * it then defaults to null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Action(
    @SerialName("action_id")
    val actionID: Long,
    @SerialName("action_name")
    val actionName: String? = null,
    @SerialName("state_to")
    val stateTo: Long,
)
