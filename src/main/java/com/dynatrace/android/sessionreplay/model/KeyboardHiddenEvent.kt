/*
 * Models a keyboard-hidden event that passes its id, start time, screenshot fields and UI metadata
 * straight to Event and reports type KEYBOARD_HIDDEN.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class KeyboardHiddenEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null,
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.KEYBOARD_HIDDEN
}
