/*
 * Models a keyboard-shown event that carries a keyboard position along with the common Event
 * fields, defaulting to a random UUID id, the current time and no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class KeyboardShownEvent(
    val keyboardPosition: KeyboardPosition,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.KEYBOARD_SHOWN
    override fun toString(): String {
        // The label keyboardFrame prints keyboardPosition, while id, startTime and type are left
        // out of this text.
        return "KeyboardShownEvent(keyboardFrame=$keyboardPosition, screenshotId=$screenshotId, screenshotSize=$screenshotSize, uIMetadata=$uIMetadata)"
    }
}
