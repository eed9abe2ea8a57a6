/*
 * Clears collected data by running three use cases in a fixed order: delete all sessions, purge
 * screenshots, then remove self-monitoring entries older than their limit.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.CleanSelfMonitoringUseCase

/**
 * UseCase used to delete collected data:
 * sessions, screenshots, self-monitoring data
 */
internal class CleanAllDataUseCase(
    private val deleteAllSessionsUseCase: DeleteAllSessionsUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase,
    private val cleanSelfMonitoringUseCase: CleanSelfMonitoringUseCase,
) : UseCaseNoParamsNorResult {

    /**
     * Return values are ignored, so an error Result from the self-monitoring cleanup is neither
     * reported nor acted on here.
     */
    override fun start() {
        deleteAllSessionsUseCase.start()
        purgeScreenshotsUseCase.start()
        cleanSelfMonitoringUseCase.start()
    }
}
