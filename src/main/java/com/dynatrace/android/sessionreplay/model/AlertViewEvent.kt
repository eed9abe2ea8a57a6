/*
 * Records an alert view appearing or disappearing; only the action is required, since the id
 * defaults to a random UUID and the start time to now.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class AlertViewEvent(
    val action: AlertViewAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.ALERTVIEW
}
