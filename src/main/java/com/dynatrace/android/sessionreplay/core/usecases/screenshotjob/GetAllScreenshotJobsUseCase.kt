/*
 * Reads the screenshot jobs from the repository and re-wraps the outcome: a success keeps its job
 * list, while any error becomes Result.Error(Unit), dropping the repository's error detail.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

/**
 * Get all screenshot jobs for all visits
 */
internal class GetAllScreenshotJobsUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCaseNoParams<Result<List<ScreenshotJob>, Unit>> {

    override fun start(): Result<List<ScreenshotJob>, Unit> {
        val all = screenshotJobRepository.getAll()
        return when (all) {
            is Result.Success -> {
                Result.Success(all.data)
            }

            is Result.Error -> {
                // Callers can only learn that the read failed, not why.
                Result.Error(Unit)
            }
        }
    }
}
