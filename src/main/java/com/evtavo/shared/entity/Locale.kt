/*
 * Serializable value pair holding a numeric index and a string key.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class Locale (
    val index:Long,
    val key:String
)
