/*
 * Records the latest event timestamp for the session with a given visit id through the repository;
 * the caller passes both in one Params value and gets nothing back.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class UpdateSessionLastEventTimeUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<UpdateSessionLastEventTimeUseCase.Params, Unit> {

    data class Params(val visitId: String, val lastEventTimestamp: Long): UseCase.Params()

    override fun start(params: Params) {
        /**
         * Destructuring is positional, so visitId comes first and lastEventTimestamp second, in
         * the order Params declares them.
         */
        val (visitId, lastEventTimestamp) = params
        val result = sessionRepository.updateLastEventTimestamp(visitId, lastEventTimestamp)
        if (result is Result.Error) {
            // A failure is logged with both the timestamp and the visit id and is not reported to
            // the caller.
            DTLogger.error("Error updating last event timestamp ${params.lastEventTimestamp} for session: ${params.visitId}")
        }
    }
}
