/*
 * Splits a session's event list into events to keep and a tail to delete. It walks from the first
 * event and stops once the kept events span more than minTime and hold more than minSize bytes of
 * distinct screenshots. It returns the kept events, their time span and counted size, and the tail
 * to delete together. An empty input gives an all-empty result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

class TrimEventsUseCase :
    UseCase<TrimEventsUseCase.TrimEventsParams, Result<TrimEventsUseCase.TrimEventsResult, Unit>> {

    override fun start(params: TrimEventsParams): Result<TrimEventsUseCase.TrimEventsResult, Unit> {
        return if (params.events.isNotEmpty()) {

            // Elapsed time is the first timestamp minus each later event's start time, so the time
            // test can only pass when later events start earlier than the first, as in a
            // newest-first list.
            val firstTimestamp = params.events[0].startTime.time
            var size: Long = 0
            val ids: HashSet<String> = HashSet()
            var index = -1

            val trimmedEvents = ArrayList<Event>()

            for ((i, event) in params.events.withIndex()) {
                trimmedEvents.add(event)

                // each screenshot is counted only once, events without a screenshot add no size
                val screenshotId = event.screenshotId
                if (!screenshotId.isNullOrBlank() && screenshotId !in ids) {
                    size += event.screenshotSize
                    ids.add(screenshotId)
                }

                val isLargerThanTimeThreshold = firstTimestamp - event.startTime.time > params.minTime
                val isLargerThanSizeThreshold = size > params.minSize

                // Both limits must be exceeded. For example, with the defaults, an event starting
                // 11000 ms before the first while distinct screenshots total 310000 bytes stops
                // the walk here, and this event is still kept.
                if (isLargerThanTimeThreshold && isLargerThanSizeThreshold) {
                    // events after this one are removed
                    index = i + 1
                    break
                }
            }

            // The span is measured to the last kept event, which is the stopping event or, if no
            // stop happened, the last event of the input.
            val trimmedTime = firstTimestamp - trimmedEvents.last().startTime.time
            val trimmedSize = size

            // index stays -1 when the limits are never both exceeded, and equals the list size
            // when the last event tripped them; both cases remove nothing. subList returns a view
            // backed by the input list.
            val toRemoveEvents: List<Event> = if (index >= 0 && index < params.events.size) {
                params.events.subList(index, params.events.size)
            } else {
                listOf()
            }

            Result.Success(TrimEventsResult(trimmedEvents, trimmedTime, trimmedSize, toRemoveEvents))
        } else {
            Result.Success(TrimEventsResult(listOf(), 0, 0, listOf()))
        }
    }

    class TrimEventsResult(
        val trimmedEvents: List<Event>,
        val trimmedTime: Long,
        val trimmedSize: Long,
        val toRemoveEvents: List<Event>
    )

    data class TrimEventsParams(
        val events: List<Event>,
        val minTime: Long = 10_000,
        val minSize: Long = MAX_SESSION_CACHE_SIZE_IN_BYTES
    ) : UseCase.Params()

    companion object {
        private const val MAX_SESSION_CACHE_SIZE_IN_BYTES = 307_200L
    }
}
