package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * Options of a triggered action that differ from the flow configuration; every field may be null.
 */
@Keep
data class ActionEventOptions(
    val correlationId: String? = null,//: Any ID that could help relate the action with external context or session
    val claimUserId: String? = null,//: User ID of the not yet authenticated user, used to enhance risk and trust assessments
    val referenceUserId: String? = null,//: The user identifier as known by the application
)
