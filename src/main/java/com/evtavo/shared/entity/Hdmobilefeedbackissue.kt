/*
 * Holds one feedback issue's category, string lists and optional misc text for kotlinx
 * serialization.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eVals is read and written under the JSON key e_vals, and healthFeedbackMisc decodes as null when
 * absent.
 */
@Serializable
data class Hdmobilefeedbackissue(
		val category: String,
		@SerialName("e_vals")
		val eVals: List<String>,
		val ekeys: List<String>,
		val healthFeedbackMisc: String? = null,
		val items: List<String>
)
