package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase

/**
 * UseCase class that starts [SyncJobsUseCase]
 * when the application goes to background.
 *
 * @param syncJobsUseCase instance to start the jobs synchronization
 */
internal class AppBackgroundedFlow(private val syncJobsUseCase: SyncJobsUseCase) : UseCaseNoParamsNorResult {

    /**
     * Each call starts a fresh sync, and repeated background events are not merged here.
     */
    override fun start() {
        syncJobsUseCase.start()
    }
}
