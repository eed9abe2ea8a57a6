/*
 * Recomputes a session's last event timestamp from its stored events and saves it through the
 * update use case.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Durable
import com.dynatrace.android.sessionreplay.model.Session

/**
 * Updates the last event timestamp of an existing session.
 */
internal class RefreshSessionEndTimeUseCase(
    private val getEventsUseCase: GetAllEventsByVisitIdUseCase,
    private val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase
) : UseCase<Session, Unit> {
    override fun start(session: Session) {
        val events = getEventsUseCase.start(session.visitId)
        // A session with no events keeps its stored timestamp untouched.
        if (events.isNotEmpty()) {
            val visitId = session.visitId
            // Durable events count by end time, all others by start time. For example, a durable
            // event spanning 10 to 50 and an instant event at 40 give 50.
            val lastEventTime = events.maxOf {
                if (it is Durable) { it.endTime } else { it.startTime }
            }
            // Despite its name, now holds the latest event time, not the current clock time.
            val now = lastEventTime.time
            val params = UpdateSessionLastEventTimeUseCase.Params(
                visitId = visitId,
                lastEventTimestamp = now
            )
            updateSessionLastEventTimeUseCase.start(params)
        }
    }
}
