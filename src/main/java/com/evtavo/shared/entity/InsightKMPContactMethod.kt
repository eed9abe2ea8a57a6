/*
 * Serializable contact method where only enabled may be omitted, defaulting to null.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class InsightKMPContactMethod(
    val enabled: String? = null,
    val locale: Locale,
    val name: String
)
