/*
 * Fetches events for a start and end system time from the repository and narrows the outcome. On
 * success the list is passed on, and on error the repository's error detail is dropped and only
 * Result.Error(Unit) is returned.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class GetAllEventsBetweenSystemTimesUseCase(private val eventRepository: EventRepository) :
    UseCase<GetAllEventsBetweenSystemTimesUseCase.Params, Result<List<Event>, Unit>> {

    data class Params(val systemStartTime: Long, val systemEndTime: Long) : UseCase.Params()

    override fun start(params: Params): Result<List<Event>, Unit> {
        /**
         * Rebuilds the Result so its error type becomes Unit whatever the repository reported.
         */
        return when (val result =
            eventRepository.getBetweenSystemTimes(params.systemStartTime, params.systemEndTime)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(Unit)
        }
    }
}
