/*
 * Flags the session with the given visit id as partially sent through the repository and returns
 * nothing to the caller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class SetSessionPartiallySentUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<String, Unit> {

    override fun start(visitId: String) {
        val result = sessionRepository.setPartiallySent(visitId)
        // A failed update is only logged with the visit id and not rethrown, so the caller cannot
        // tell that it failed.
        if (result is Result.Error) {
            DTLogger.error("Error setting is partially sent for session: $visitId")
        }
    }
}
