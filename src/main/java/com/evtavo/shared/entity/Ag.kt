/*
 * Serializable type with a required id; colour is optional and defaults to null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Ag(
    val colour: String? = null,
    val id: String,
)
