/*
 * Immutable holder that pairs visitor and visit ids and a start and end time with a ReasonTag.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

internal data class ReasonBeaconData(
    val visitorId: String,
    val visitId: String,
    val startTime: Long,
    val endTime: Long,
    val reason: ReasonTag,
)
