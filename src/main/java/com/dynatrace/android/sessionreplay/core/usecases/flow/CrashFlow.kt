/*
 * Handles a crash for the given visit id by starting crash processing for that visit first, and
 * starting job synchronization only after that call returns.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.user.ProcessCrashUseCase

internal class CrashFlow(
    private val processCrashUseCase: ProcessCrashUseCase,
    private val syncJobsUseCase: SyncJobsUseCase
) : UseCase<String, Unit> {
    override fun start(currentVisitId: String) {
        processCrashUseCase.start(currentVisitId)
        syncJobsUseCase.start()
    }
}
