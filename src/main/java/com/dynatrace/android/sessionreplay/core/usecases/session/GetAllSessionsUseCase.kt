/*
 * Reads every stored session from the repository and never fails outward. A failure is logged, and
 * the caller gets a list.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class GetAllSessionsUseCase(
    private val sessionRepository: SessionRepository
) : UseCaseNoParams<List<Session>> {
    override fun start(): List<Session> {
        val getSessionsResult = sessionRepository.getAll()
        // Any result other than Success is cast to Error. Its error is logged and an empty list is
        // returned, so callers cannot tell a read failure from having no sessions.
        return if (getSessionsResult is Result.Success) {
            getSessionsResult.data
        } else {
            (getSessionsResult as Result.Error<List<Session>, DataError>).error.let {
                DTLogger.error("Error getting all sessions: $it")
            }
            listOf()
        }
    }
}
