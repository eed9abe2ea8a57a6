/*
 * An event closing input on a field that may be null, typed INPUT_END; it holds the final value, a
 * duration and a modificationId, with value defaulting to empty and name to Unknown.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class InputEndEvent(
    val field: String?,
    val value: String = "",
    val duration: Long,
    val name: String = "Unknown",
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
    override val type: EventType = EventType.INPUT_END
}
