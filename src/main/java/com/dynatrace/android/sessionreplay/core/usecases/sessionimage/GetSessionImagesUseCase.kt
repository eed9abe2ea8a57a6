/*
 * Loads the stored images for a visit from the repository. A repository error is logged and turned
 * into an empty list, so callers never see the error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sessionimage

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.SessionImageRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.SessionImage

internal class GetSessionImagesUseCase(private val sessionImageRepository: SessionImageRepository) :
    UseCase<String, List<SessionImage>> {
    override fun start(visitId: String): List<SessionImage> {
        val result: Result<List<SessionImage>, DataError> =
            sessionImageRepository.getByVisitId(visitId)
        return when (result) {
            is Result.Error -> {
                DTLogger.error("Error getting images for session $visitId: ${result.error}")
                // An empty list here cannot be told apart from a visit that has no images.
                emptyList()
            }

            is Result.Success -> {
                result.data
            }
        }
    }
}
