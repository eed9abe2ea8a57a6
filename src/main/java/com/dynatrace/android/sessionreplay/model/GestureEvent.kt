/*
 * An internal gesture event with no screenshot, built up by adding checkpoints; its end time is
 * the start time plus the elapsed time of the last checkpoint.
 */
package com.dynatrace.android.sessionreplay.model

import java.util.Date
import java.util.UUID

internal class GestureEvent(
    id: String = UUID.randomUUID().toString(),
    startTime: Date = Date(),
) : Event(
    id = id,
    startTime = startTime,
    screenshotId = null,
    screenshotSize = 0
), Durable {
    override val type: EventType = EventType.GESTURE

    private val _checkpoints: MutableList<Checkpoint> = mutableListOf()
    /**
     * A read-only view over the same list, so added and removed checkpoints show up here.
     */
    val checkpoints: List<Checkpoint> = _checkpoints

    fun addCheckpoint(checkpoint: Checkpoint) {
        _checkpoints.add(checkpoint)
    }
    override val endTime: Date
        get() {
            // last() throws when no checkpoint has been added. With a start of 1000 ms and a last
            // elapsedTime of 250, the result is 1250 ms.
            val duration = _checkpoints.last().elapsedTime
            return Date(startTime.time + duration)
        }
    fun removeCheckpoint(checkpoint: Checkpoint) {
        _checkpoints.remove(checkpoint)
    }
}
