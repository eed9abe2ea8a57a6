/*
 * Returns the events stored for a visit id. A repository failure is logged and turned into an
 * empty list, so callers always get a list and cannot tell a failure apart from a visit with no
 * events.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class GetAllEventsByVisitIdUseCase(private val eventRepository: EventRepository) :
    UseCase<String, List<Event>> {
    override fun start(visitId: String): List<Event> {
        return when (val result = eventRepository.getByVisitId(visitId)) {
            is Result.Success -> {
                result.data
            }
            is Result.Error -> {
                DTLogger.error("Error getting events for sessions $visitId: ${result.error}")
                emptyList()
            }
        }
    }
}
