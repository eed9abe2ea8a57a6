/*
 * Reads all stored events from the repository and passes the list on unchanged on success. On
 * failure the repository's error detail is discarded and Result.Error(Unit) is returned instead.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class GetAllEventsUseCase(private val eventRepository: EventRepository) :
    UseCaseNoParams<Result<List<Event>, Unit>> {

    override fun start(): Result<List<Event>, Unit> {
        return when (val result = eventRepository.getAll()) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }
    }
}
