/*
 * Saves one event under a visit id through the repository and returns the repository's Result
 * unchanged. When saving fails, it first builds a message naming the event type and the error. It
 * then records that message through logError with the log use case and the visit id, as a side
 * effect before returning.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveEventUseCase(
    private val eventRepository: EventRepository,
    private val logUseCase: SaveLogUseCase,
) :
    UseCase<SaveEventUseCase.SaveEventParams, Result<Event, DataError>> {

    data class SaveEventParams(val event: Event, val visitId: String) : UseCase.Params()

    override fun start(params: SaveEventParams): Result<Event, DataError> {
        val event: Event = params.event
        val visitId: String = params.visitId
        val result: Result<Event, DataError> = eventRepository.create(event, visitId)
        if (result is Result.Error) {
            val errorMessage = "Error saving ${params.event.type} event: ${result.error}"
            logError(
                logUseCase,
                visitId,
                errorMessage
            )
        }
        /**
         * The error result is returned as well as logged, so callers still see the failure.
         */
        return result
    }
}
