/*
 * Trims one visit's cached events by loading them, letting TrimEventsUseCase pick the tail beyond
 * the default time and size limits, and deleting that tail. When something is removed, a summary
 * of the kept time span, counted size and removed count is written to DTLogger and also saved as a
 * Log for the visit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.trim

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.model.Result

internal class TrimSessionUseCase(
    val getEventsUseCase: GetAllEventsByVisitIdUseCase,
    val trimEventsUseCase: TrimEventsUseCase,
    val deleteEventsUseCase: DeleteEventsUseCase,
    val saveLogUseCase: SaveLogUseCase
) : UseCase<String, Unit> {

    /**
     * Trim session -> Compute eventsToTrim and delete.
     * Always lets a minTime and minSize of cached data
     */
    override fun start(visitId: String) {
        val events = getEventsUseCase.start(visitId)

        if (events.isEmpty()) return

        // Only the events are passed, so the default limits of 10000 ms and
        // MAX_SESSION_CACHE_SIZE_IN_BYTES apply.
        val trimEventsParams = TrimEventsUseCase.TrimEventsParams(events = events)
        when (val trimmedResult = trimEventsUseCase.start(trimEventsParams)) {
            is Result.Success -> {
                val result = trimmedResult.data
                val trimmedTime = result.trimmedTime
                val trimmedSize = result.trimmedSize
                val toRemoveEvents = result.toRemoveEvents

                // Nothing is deleted or logged when the limits were not both exceeded or when only
                // the last event tripped them.
                if (toRemoveEvents.isEmpty()) return
                val trimMsg =
                    "Session trimmed -> " +
                            "time: $trimmedTime ms, " +
                            "size: $trimmedSize bytes, " +
                            "removed ${toRemoveEvents.size} events"
                // The tail is copied into a new ArrayList, so the deletion works on a list
                // separate from the subList view over the loaded events.
                val eventsArray: java.util.ArrayList<Event> = ArrayList(toRemoveEvents)
                deleteEventsUseCase.start(events = eventsArray)

                // The message is logged and saved only after the delete call has returned.
                DTLogger.sync(trimMsg)
                saveLogUseCase.start(SaveLogUseCase.Params(Log(visitId, trimMsg)))
            }
            is Result.Error -> {
                // An error result leaves the events untouched and logs nothing.
                return
            }
        }
    }
}
