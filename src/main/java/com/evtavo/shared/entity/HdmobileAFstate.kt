/*
 * Serializable holder for a list of strings and one string, stored under the keys a and t.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HdmobileAFstate(
    @SerialName("a")
    val a: List<String>,
    @SerialName("t")
    val t: String
)
