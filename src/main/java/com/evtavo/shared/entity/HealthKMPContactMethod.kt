/*
 * Serializable contact method holding a value, its Locale and an enabled string.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

/**
 * enabled may be left out of the input and then decodes as null.
 */
@Serializable
data class HealthKMPContactMethod(
        val enabled: String?=null,
        val locale: Locale,
        val value: String
)
