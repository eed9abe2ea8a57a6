/*
 * Creates a screenshot job through the repository and returns its Result unchanged, so a storage
 * DataError reaches the caller as-is. StoreScreenshotJobUseCase writes a session image only after
 * this succeeds.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class SaveScreenshotJobUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCase<ScreenshotJob, Result<ScreenshotJob, DataError>> {

    override fun start(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        return screenshotJobRepository.create(screenshotJob)
    }
}
