/*
 * Forwards a finished gesture's checkpoints to the gesture observer, wrapped in GestureMetadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.GestureObserver
import java.util.Date

/**
 * Tracks gesture
 *
 * @property gestureObserver gesture observer
 * @constructor constructor
 */
internal class GestureTracker(
    val gestureObserver: GestureObserver?
) {

    fun trackGesture(checkpoints: List<CheckpointMetadata>) {
        // Empty lists are dropped before first() is read, since first() would throw on them; the
        // event timestamp is the first checkpoint's time, e.g. time 1000 gives Date(1000).
        gestureObserver?.takeIf { checkpoints.isNotEmpty() }?.onGesture(
            timestamp = Date(checkpoints.first().time),
            gesture = GestureMetadata(checkpoints)
        )
    }
}
