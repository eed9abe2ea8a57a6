/*
 * Serializable holder for one string field, flag1, stored under its own name.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class StoreMetadata(
    val flag1: String
)
