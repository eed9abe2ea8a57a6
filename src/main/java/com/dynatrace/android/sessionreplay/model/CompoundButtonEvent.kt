/*
 * Records a compound button change; only the action is required, and the other Event fields
 * default to a new UUID, the current time and no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class CompoundButtonEvent(
    val action: CompoundButtonAction,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.COMPOUND_BUTTON
}
