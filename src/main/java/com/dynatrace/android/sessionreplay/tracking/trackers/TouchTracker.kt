/*
 * Reports one touch's position and duration to the gesture observer, if one is set.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.GestureObserver
import java.util.Date

/**
 * Tracks touches
 *
 * @property gestureObserver gesture observer
 * @constructor constructor
 */
internal class TouchTracker(
    val gestureObserver: GestureObserver?,
) {

    fun trackTouch(
        systemTimestamp: Long,
        eventDuration: Long,
        positionX: Int,
        positionY: Int,
    ) {
        // The wall-clock timestamp is moved back by the event duration so it points to the start
        // of the touch, e.g. now 10000 ms with duration 300 gives 9700; systemTimestamp is passed
        // through unchanged.
        gestureObserver?.onTouch(
            timestamp = Date(Date().time - eventDuration),
            systemTimestamp = systemTimestamp,
            touch = TouchMetadata(
                duration = eventDuration,
                positionX = positionX,
                positionY = positionY
            )
        )
    }
}
