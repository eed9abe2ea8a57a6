/*
 * Turns key and touch events into back-navigation, touch and gesture reports. A map keeps one
 * Pointer per active pointer id across calls. A down event starts a pointer and move events add
 * checkpoints once it has travelled far enough. An up event closes it and reports either a touch
 * or a gesture.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.view.KeyEvent
import android.view.MotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

import java.util.Date
import kotlin.math.pow
import kotlin.math.sqrt

internal class WindowActionTracker(
    private val trackingObserver: TrackingObserver,
) {
    private val pointers = mutableMapOf<Int, Pointer>()

    internal fun trackKey(event: UIKeyEvent) {
        // Pairing key code with action means only the release of the back key matches; presses and
        // other keys report nothing.
        val action = event.keyCode to event.action

        when (action) {
            KeyEvent.KEYCODE_BACK to KeyEvent.ACTION_UP -> Date().apply { trackingObserver.onBackNavigation(this) }
        }
    }

    internal fun trackTouch(event: UIMotionEvent) {
        val eventIndex = event.actionIndex
        // The action index identifies the pointer that went down or up; the move branch ignores it
        // and walks every pointer.
        val pointerId = event.getPointerId(eventIndex)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startPointer(event, eventIndex, pointerId)
            MotionEvent.ACTION_POINTER_DOWN -> startPointer(event, eventIndex, pointerId)
            MotionEvent.ACTION_POINTER_UP -> {
                endPointer(event, eventIndex, pointerId)
                pointers.remove(pointerId)
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerCount = event.pointerCount

                for (index in 0 until pointerCount) {
                    // Needs history, and skips pointers whose whole-number position equals the
                    // historical one; for example, 10.4 and 10.9 both truncate to 10 and count as
                    // unchanged.
                    if (event.historySize > 0 &&
                        (event.getX(index).toInt() != event.getHistoricalX(index).toInt() || event.getY(index).toInt() != event.getHistoricalY(index).toInt())
                    ) {
                        // Pointers without a map entry, such as one whose down event was not seen,
                        // are ignored.
                        pointers[event.getPointerId(index)]?.processMoveEvent(event, index)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                endPointer(event, eventIndex, pointerId)
                // The last pointer has ended, so clearing drops any entries left behind.
                pointers.clear()
            }
        }
    }

    private fun startPointer(
        event: UIMotionEvent,
        eventIndex: Int,
        pointerId: Int,
    ) {
        val checkpoint =
            CheckpointMetadata(
                Date().time,
                event.getX(eventIndex).toInt(),
                event.getY(eventIndex).toInt(),
            )

        pointers[pointerId] = Pointer(checkpoint)
    }

    private fun endPointer(
        event: UIMotionEvent,
        eventIndex: Int,
        pointerId: Int,
    ) {
        val pointer = pointers[pointerId] ?: return

        val checkpoint =
            CheckpointMetadata(
                Date().time,
                event.getX(eventIndex).toInt(),
                event.getY(eventIndex).toInt(),
            )
        pointer.checkpoints.add(checkpoint)

        // Only start and end checkpoints means the pointer did not move: report a touch, otherwise a gesture
        if (pointer.checkpoints.size == 2) {
            // Backdates by the touch duration so the date approximates the down time, e.g. a 120
            // ms tap is dated 120 ms before now.
            val date = Date(Date().time - pointer.duration)
            trackingObserver.onTouch(
                date,
                event.eventTime,
                TouchMetadata(
                    pointer.duration,
                    event.getX(eventIndex).toInt(),
                    event.getY(eventIndex).toInt(),
                ),
            )
        } else {
            // A gesture is dated by its first checkpoint, the down time.
            val date = Date(pointer.checkpoints.first().time)
            trackingObserver.onGesture(
                date,
                GestureMetadata(pointer.checkpoints),
            )
        }
    }

    private inner class Pointer(
        firstCheckpoint: CheckpointMetadata,
    ) {
        /**
         * Minimum travel from the last recorded checkpoint, in the event's coordinate units,
         * before a move adds a checkpoint.
         */
        val minDistance = 50
        internal val checkpoints = mutableListOf<CheckpointMetadata>()

        init {
            checkpoints.add(firstCheckpoint)
        }

        /**
         * Milliseconds from the first to the last checkpoint; after endPointer this spans down to
         * up.
         */
        internal val duration: Long
            get() = (checkpoints.last().time - checkpoints.first().time)

        internal fun processMoveEvent(
            event: UIMotionEvent,
            pointerIdx: Int,
        ) {
            val x = event.getX(pointerIdx)
            val y = event.getY(pointerIdx)
            val last = checkpoints.last()

            // Euclidean distance to the last checkpoint: from (0,0), a move to (30,40) gives 50
            // and is kept, while (30,39) gives about 49.2 and is dropped.
            val distance =
                sqrt((last.x - x).toDouble().pow(2.0) + (last.y - y).toDouble().pow(2.0))

            if (distance < minDistance) {
                return
            }

            val currentCheckpoint =
                CheckpointMetadata(
                    Date().time,
                    x.toInt(),
                    y.toInt(),
                )

            checkpoints.add(currentCheckpoint)
        }
    }
}
