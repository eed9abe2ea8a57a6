/*
 * Records a scroll as an Event that holds x and y values plus optional screenshot data and UI
 * metadata.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class ScrollEvent(
    val x: Int,
    val y: Int,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
    screenshotId: String? = null,
    screenshotSize: Long = 0L,
    uIMetadata: UIMetadata? = null
) : Event(id, startTime, screenshotId, screenshotSize, uIMetadata) {
    override val type: EventType = EventType.SCROLL
    /**
     * Leaves id, start time and the screenshot fields out of the printed text.
     */
    override fun toString(): String = "ScrollEvent(x=$x, y=$y, type=$type)"
}
