/*
 * Serializable wrapper pairing a success string with a nested FeedbackResult holding an id.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackResponse(
    val success: String,
    val result: FeedbackResult
)
