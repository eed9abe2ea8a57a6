/*
 * Serializable record holding a single integer id, nested inside FeedbackResponse.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackResult(
    val id:Int
)
