/*
 * Forwards a parameterless start call to the screenshot job repository's deleteAll; nothing is
 * returned to the caller.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository

internal class DeleteAllScreenshotJobsUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCaseNoParamsNorResult {

    override fun start() {
        screenshotJobRepository.deleteAll()
    }
}
