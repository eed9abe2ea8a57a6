/*
 * Records a touch at x, y that has no screenshot.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

class TouchEvent(
    override val duration: Long,
    val x: Int,
    val y: Int,
    val systemTime: Long,
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date()
) : Event(
    id,
    startTime,
    null,
    0L,
), Durable {
    override val type = EventType.TOUCH
    /**
     * Computed on each read as startTime plus duration in milliseconds, for example 1000 plus 250
     * gives 1250.
     */
    override val endTime: Date
        get() = Date(startTime.time + duration)
    var isRageTap: Boolean = false
}
