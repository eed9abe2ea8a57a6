/*
 * A named custom event, built on Event with the same defaults as the other event types.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class CustomEvent(
    val name: String,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.CUSTOM

    /**
     * Prints the name and screenshot fields only, leaving out id, start time and metadata.
     */
    override fun toString(): String =
        "CustomEvent(name='$name', screenshotId=$screenshotId, screenshotSize=$screenshotSize)"
}
