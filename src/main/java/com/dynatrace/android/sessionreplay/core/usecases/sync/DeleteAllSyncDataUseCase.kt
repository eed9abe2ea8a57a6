/*
 * Clears all pending sync work in a fixed order: data jobs, then screenshot jobs, then stored
 * screenshots through the purge use case. No exception is caught, so a later step runs only if the
 * earlier ones return normally.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteAllDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.DeleteAllScreenshotJobsUseCase

internal class DeleteAllSyncDataUseCase(
    private val deleteAllDataJobsUseCase: DeleteAllDataJobsUseCase,
    private val deleteAllScreenshotJobsUseCase: DeleteAllScreenshotJobsUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
) : UseCaseNoParamsNorResult {
    override fun start() {
        deleteAllDataJobsUseCase.start()
        deleteAllScreenshotJobsUseCase.start()
        purgeScreenshotsUseCase.start()
    }
}
