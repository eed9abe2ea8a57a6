/*
 * Loads one session by visit id from the repository and records any failure in the session's own
 * saved log.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class GetSessionUseCase(
    private val sessionRepository: SessionRepository,
    private val logUseCase: SaveLogUseCase
) : UseCase<String, Result<Session, DataError>> {
    override fun start(visitId: String): Result<Session, DataError> {
        val result = sessionRepository.get(visitId)

        // On Error, the message with the visit id is saved through the log use case. The result is
        // returned unchanged either way, so the caller must still handle the error.
        if (result is Result.Error) {
            val errorMsg = "Error getting session with visit id $visitId: ${result.error}"
            logUseCase.logError(visitId, errorMsg)
        }
        return result
    }
}
