/*
 * Fetches the screenshot jobs of one visit from the repository and unwraps the Result, so callers
 * always get a plain list. A failed read is logged with the visit id and error, then turned into
 * an empty list, so callers cannot tell a failure from a visit with no jobs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class GetSessionScreenshotJobsUseCase(
    private val screenshotJobRepository: ScreenshotJobRepository
) : UseCase<String, List<ScreenshotJob>> {

    override fun start(visitId: String): List<ScreenshotJob> {
        return screenshotJobRepository.getByVisitId(visitId).let { result ->
            if(result is Result.Success) {
                result.data
            } else {
                val error = (result as Result.Error).error
                DTLogger.error("Error getting screenshots for session $visitId: $error")

                emptyList()
            }
        }
    }
}
