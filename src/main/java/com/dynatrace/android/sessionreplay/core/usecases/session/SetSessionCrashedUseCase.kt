/*
 * Marks the session with the given visit id as crashed through the repository and returns nothing;
 * a failure only produces an error log.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class SetSessionCrashedUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<String, Unit> {

    override fun start(visitId: String) {
        val result = sessionRepository.setCrashed(visitId)
        // Only the error case is acted on; a success result is ignored.
        if (result is Result.Error) {
            DTLogger.error("Error setting did crash for session: $visitId")
        }
    }
}
