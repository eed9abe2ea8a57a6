package com.dynatrace.android.sessionreplay.tracking.listeners

import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.trackers.GestureTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TouchTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

import java.util.Date

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Receives window events and forwards them to the trackers.
 *
 * Consuming a touch event produces one of:
 * - A touch via [TouchTracker] for a simple tap (exactly 2 checkpoints, i.e. down-up only).
 * - A gesture via [GestureTracker] otherwise (movement occurred).
 *
 * Key events map to the back navigation action.
 */
internal open class WindowTracker(private val trackerFactory: TrackerFactory) {

    /**
     * Keyed by pointer id, because a pointer's index can change between events while its id stays
     * fixed until it lifts.
     */
    private val pointers: MutableMap<Int, Pointer> = mutableMapOf()

    /**
     * Records a new pointer start at the coordinates taken from [event] for the
     * pointer at index [pointerIdx].
     */
    private fun startPointer(
        event: UIMotionEvent,
        pointerIdx: Int,
        pointerId: Int
    ) {
        // Timestamps come from the wall clock, not from the event time, and `duration` is computed
        // from them.
        val pointer = Pointer(
            CheckpointMetadata(
                Date().time, event.getX(pointerIdx).toInt(), event.getY(pointerIdx).toInt()
            )
        )
        // A repeated down with the same id replaces the earlier pointer and discards its
        // checkpoints.
        pointers[pointerId] = pointer
    }

    /**
     * Records a pointer-end checkpoint and emits tracking events via [TrackerFactory]:
     * - A touch via [TouchTracker] when only a down and an up checkpoint were recorded.
     * - A gesture via [GestureTracker] otherwise.
     */
    private fun endPointer(
        event: UIMotionEvent,
        pointIndex: Int,
        pointId: Int
    ) {
        // An up for a pointer with no recorded down, for example one that started before tracking,
        // is ignored.
        val pointer = pointers[pointId] ?: return
        pointer.checkpoints.add(
            CheckpointMetadata(
                Date().time, event.getX(pointIndex).toInt(), event.getY(pointIndex).toInt()
            )
        )
        // Two checkpoints means no move ever reached `minDistance`, so small jitter under 50 still
        // counts as a touch.
        when (pointer.checkpoints.size) {
            2 -> trackerFactory.getTouchTracker()?.trackTouch(
                event.eventTime,
                pointer.duration,
                event.getX(pointIndex).toInt(),
                event.getY(pointIndex).toInt())

            else -> trackerFactory.getGestureTracker()?.trackGesture(pointer.checkpoints)
        }
    }

    /**
     * Maps a consumed key event to a navigation tracking call via [TrackerFactory].
     * Only back (keyCode 4, up action) is tracked as a navigation event.
     */
    internal fun processKey(event: UIKeyEvent) {
        // 4 and 1 are Android's `KEYCODE_BACK` and `ACTION_UP`; key downs are ignored so one press
        // is tracked once.
        when(event.keyCode to event.action) {
            4 to 1 -> trackerFactory.getNavigationTracker()?.trackNavigationEvent(NavigationTracker.NavigationType.BACK)
        }
    }

    /**
     * Dispatches a touch motion event to the appropriate tracking handler:
     * - ACTION_DOWN / ACTION_POINTER_DOWN: starts a new pointer.
     * - ACTION_UP / ACTION_POINTER_UP: ends the tracked pointer
     *   and emits a touch or gesture; on ACTION_UP all remaining pointers are also cleared.
     * - ACTION_MOVE: passes the move to every tracked pointer whose position changed.
     */
    internal fun processTouch(event: UIMotionEvent) {
        // `actionIndex` is only meaningful for down/up actions; on `ACTION_MOVE` it is 0 and
        // `pointerId` goes unused.
        val pointerIdx = event.actionIndex
        val pointerId = event.getPointerId(pointerIdx)
        when (event.actionMasked) {
            ACTION_DOWN, ACTION_POINTER_DOWN -> startPointer(event, pointerIdx, pointerId)

            ACTION_UP, ACTION_POINTER_UP -> {
                endPointer(event, pointerIdx, pointerId)
                // remove just this one pointer from the MutableMap of active pointers
                // unless the ACTION_UP really does mean all pointers are gone
                if (event.actionMasked == ACTION_UP) {
                    // `ACTION_UP` means the last pointer left, so clearing also drops pointers
                    // whose own up never arrived.
                    pointers.clear()
                } else {
                    pointers.remove(pointerId)
                }
            }

            ACTION_MOVE -> for (index in 0 until event.pointerCount) {
                val id = event.getPointerId(index)
                // Without historical samples no change can be detected, so the move is skipped.
                if (event.historySize > 0) {
                    if (event.getX(index).toInt() != event.getHistoricalX(index).toInt() ||
                        event.getY(index).toInt() != event.getHistoricalY(index).toInt()
                    ) {
                        val pointer = pointers[id]
                        pointer?.processMoveEvent(event, index)
                    }
                }
            }
        }
    }


    private inner class Pointer(firstCheckpoint: CheckpointMetadata) {
        /**
         * This is the Euclidean distance from the last checkpoint, not the first. For example,
         * (100,100) to (130,140) is exactly 50 and is recorded.
         */
        val minDistance = 50 // minimum distance to catch moveEvent as CheckpointMetadata
        internal val checkpoints = arrayListOf(firstCheckpoint)

        /**
         * This is 0 while only the start checkpoint exists.
         */
        internal val duration
            get() = checkpoints.last().time - checkpoints.first().time

        internal fun processMoveEvent(event: UIMotionEvent, pointIndex: Int) {
            val x = event.getX(pointIndex)
            val y = event.getY(pointIndex)
            val prevX = checkpoints.last().x
            val prevY = checkpoints.last().y
            // The current float position is compared against integer checkpoint coordinates
            // truncated by `toInt`.
            val xDiff = (prevX - x).toDouble().pow(2.0)
            val yDiff = (prevY - y).toDouble().pow(2.0)
            val distance = sqrt(xDiff + yDiff)

            if (distance >= minDistance) {
                checkpoints.add(CheckpointMetadata(Date().time, x.toInt(), y.toInt()))
            }
        }
    }

    companion object {
        // Masked MotionEvent action values
        private const val ACTION_DOWN = 0
        private const val ACTION_UP = 1
        private const val ACTION_MOVE = 2
        private const val ACTION_POINTER_DOWN = 5
        private const val ACTION_POINTER_UP = 6
    }
}
