/*
 * Deletes one stored session through the session repository, taking its visit id wrapped in a
 * Params object.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository

internal class DeleteSessionUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<DeleteSessionUseCase.Params, Unit> {
    override fun start(params: Params) {
        sessionRepository.delete(params.visitId)
    }

    /**
     * Carries only the visit id of the session to delete.
     */
    internal class Params(val visitId: String) : UseCase.Params()
}
