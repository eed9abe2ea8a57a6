/*
 * Deletes every saved session by passing the request straight to the session repository's
 * deleteAll, with no parameters and no result.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

/**
 * UseCase used to delete all saved sessions
 */
internal class DeleteAllSessionsUseCase(
    private val sessionRepository: SessionRepository,
) : UseCaseNoParamsNorResult {
    override fun start() {
        sessionRepository.deleteAll()
    }
}
