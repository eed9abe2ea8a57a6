/*
 * Replaces a stored session's old visit id with a new one through the repository, logs the
 * repository's error on failure and returns nothing.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionRepository
import com.dynatrace.android.sessionreplay.model.Result

internal class UpdateSessionVisitIdUseCase(
    private val sessionRepository: SessionRepository
) : UseCase<UpdateSessionVisitIdUseCase.Params, Unit> {

    data class Params(
        val oldVisitId: String,
        val newVisitId: String
    ) : UseCase.Params()

    override fun start(params: Params) {
        /**
         * Destructuring is positional: the first Params field is the id being replaced and the
         * second is its replacement. Both are Strings, so reordering the fields would swap them
         * without a compile error.
         */
        val (oldVisitId, newVisitId) = params
        val result = sessionRepository.updateVisitId(oldVisitId, newVisitId)
        if (result is Result.Error) {
            DTLogger.error("Error trying to update session visitId: ${result.error}")
        }
    }
}
