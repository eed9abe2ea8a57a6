/*
 * Moves the session with a given visit id to a new SessionState through the repository; a failure
 * is logged with the repository's error and otherwise swallowed.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionState

internal class UpdateSessionStateUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<UpdateSessionStateUseCase.Params, Unit> {

    data class Params(val visitId: String, val sessionState: SessionState) : UseCase.Params()

    override fun start(params: Params) {
        val (visitId, sessionState) = params
        val result = sessionRepository.updateState(visitId, sessionState)
        if (result is Result.Error) {
            // This log carries the repository's error value rather than the visit id, unlike the
            // crash and partially-sent use cases.
            DTLogger.error("Error trying to update session state: ${result.error}")
        }
    }
}
