/*
 * Saves a new session through the session repository and returns the repository's Result
 * unchanged, so the caller must handle any DataError.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class SaveSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<SaveSessionUseCase.SaveSessionParams, Result<Session, DataError>> {

    data class SaveSessionParams(
        val session: Session
    ) : UseCase.Params()

    /**
     * Nothing is logged here, unlike the other session use cases; the create result goes back as
     * is.
     */
    override fun start(params: SaveSessionParams): Result<Session, DataError> = sessionRepository.create(params.session)

}
