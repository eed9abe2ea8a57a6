/*
 * An event for a view being displayed. It adds nothing to Event except fixing its type to
 * DISPLAY_VIEW, and it defaults to a random id, the current time and no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class DisplayViewEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0,
    uIMetadata: UIMetadata? = null
) : Event(
    id = id,
    startTime = startTime,
    screenshotId = screenshotId,
    screenshotSize = screenshotSize,
    uIMetadata = uIMetadata
) {
    override val type: EventType = EventType.DISPLAY_VIEW
}
