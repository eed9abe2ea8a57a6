/*
 * Groups lists of State and Action values with Long-valued fields for kotlinx.serialization.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key, including the snake_case names,
 * is present.
 */
@Serializable
data class HdfeedbackStatesAndActions(
    val actions: List<Action>,     @SerialName("increment_callbacks_actions")
    val incrementCallbacksActions: List<Long>,
    @SerialName("push_message_action_bulk")
    val pushMessageActionBulk: Long,
    @SerialName("push_message_actions")
    val pushMessageActions: List<Long>,
    val states: List<State>
)
