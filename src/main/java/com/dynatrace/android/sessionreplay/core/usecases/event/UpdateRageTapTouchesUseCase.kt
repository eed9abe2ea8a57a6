/*
 * Flags each TouchEvent in the given events as a rage tap and saves those touches through the
 * event repository. It returns the repository's list on success or the repository's error
 * unchanged. Events of other types are skipped and never sent for update.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.EventRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.TouchEvent

internal class UpdateRageTapTouchesUseCase(
    private val eventRepository: EventRepository,
) : UseCase<UpdateRageTapTouchesUseCase.Params, Result<List<Event>, DataError>> {

    override fun start(params: Params): Result<List<Event>, DataError> {
        val touches = mutableListOf<Event>()
        params.touches.forEach{ touchEvent ->
            if (touchEvent is TouchEvent) {
                // The flag is set on the caller's own objects, so it stays set even if the
                // repository update fails.
                touchEvent.isRageTap = true
                touches.add(touchEvent)
            }
        }
        return when (val result = eventRepository.update(touches)) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> result
        }
    }

    data class Params(val touches: List<Event>) : UseCase.Params()
}
