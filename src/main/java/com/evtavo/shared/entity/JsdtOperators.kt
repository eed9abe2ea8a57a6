/*
 * Serializable holder of a Long enum and a Long list stored under the serial name op_ids.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JsdtOperators (
    val enum: Long,

    @SerialName("op_ids")
    val opIDS: List<Long>
)
