/*
 * Carries a required timezone name plus an optional default, serialized as default_tz.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Timezone(
    @SerialName("default_tz")
    val defaultTz: String? = null,

    val timezone: String
)
