/*
 * An event for one keystroke during input, typed INPUT_KEYSTROKE, carrying the key value and a
 * modificationId; these extra fields take no part in equality, which comes from Event.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class InputKeystrokeEvent(
    val keystrokeValue: String,
    val modificationId: String,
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
    override val type: EventType = EventType.INPUT_KEYSTROKE
}
