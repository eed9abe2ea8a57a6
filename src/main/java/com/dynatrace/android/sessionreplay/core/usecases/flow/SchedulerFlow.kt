/*
 * Runs one scheduled pass in order: it removes invalid sessions for the current visit id, starts
 * job synchronization, and then syncs the current session's data when a visit id is present. A
 * null visit id is still passed to the removal step, but the current-session sync is skipped.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RemoveInvalidSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncCurrentSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase

internal class SchedulerFlow(
    private val removeInvalidSessionsUseCase: RemoveInvalidSessionsUseCase,
    private val syncJobsUseCase: SyncJobsUseCase,
    private val syncCurrentSessionUseCase: SyncCurrentSessionUseCase,
) : UseCase<String?, Unit> {
    override fun start(currentVisitId: String?) {
        removeInvalidSessionsUseCase.start(currentVisitId)
        syncJobsUseCase.start()
        currentVisitId?.let {  // Will sync current session data only if currentVisitId is not null
            syncCurrentSessionUseCase.start(it)
        }
    }
}
