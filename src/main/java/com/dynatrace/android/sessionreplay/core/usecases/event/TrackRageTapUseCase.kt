/*
 * Marks the stored events recorded between two system times as rage taps and returns how many
 * events were updated. The window's events are fetched first, and the whole fetched list is passed
 * to the update step, which keeps only touch events. A failed fetch is reported as NotFound, while
 * a failed update returns the update's own error; both cases are logged. When the updated count
 * differs from the expected numOfTouches, only a warning is logged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.event

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

internal class TrackRageTapUseCase(
    private val getEventsBetweenSystemTimesUseCase: GetAllEventsBetweenSystemTimesUseCase,
    private val updateRageTapTouchesUseCase: UpdateRageTapTouchesUseCase,
) : UseCase<TrackRageTapUseCase.Params, Result<Int, DataError>> {

    override fun start(params: Params): Result<Int, DataError> {
        val parameters = GetAllEventsBetweenSystemTimesUseCase.Params(systemStartTime = params.systemStartTime, systemEndTime = params.systemEndTime)
        return when (val result = getEventsBetweenSystemTimesUseCase.start(parameters)) {
            is Result.Success -> {
                val byRageTapUpdateParams = UpdateRageTapTouchesUseCase.Params(result.data)
                when (val updatedResult = updateRageTapTouchesUseCase.start(byRageTapUpdateParams)) {
                    is Result.Success -> {
                        val numOfTouches = updatedResult.data.size
                        // A mismatch does not fail the call: 3 expected touches with 2 updated
                        // events still returns Success(2).
                        if (numOfTouches != params.numOfTouches) {
                            DTLogger.warning("Total RageTap touches different than total updated events")
                        }
                        return Result.Success(numOfTouches)
                    }
                    is Result.Error -> {
                        DTLogger.error("Error updating RageTap touches: ${updatedResult.error}")
                        return Result.Error(updatedResult.error)
                    }
                }
            }
            is Result.Error -> {
                DTLogger.error("Error getting RageTap touches")
                Result.Error(DataError.NotFound)
            }
        }
    }

    data class Params(
        val systemStartTime: Long,
        val systemEndTime: Long,
        val numOfTouches: Int,
    ) : UseCase.Params()
}
