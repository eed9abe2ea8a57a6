/*
 * Starts a new session by calling old-session processing first, then job synchronization, and only
 * then saving the given session wrapped in the save use case's params.
 */
package com.dynatrace.android.sessionreplay.core.usecases.flow

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.ProcessOldSessionsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SaveSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Session

internal class NewSessionFlow(
    private val processOldSessionsUseCase: ProcessOldSessionsUseCase,
    private val syncJobsUseCase: SyncJobsUseCase,
    private val saveSessionUseCase: SaveSessionUseCase,
) : UseCase<Session, Unit> {

    override fun start(session: Session) {
        processOldSessionsUseCase.start()
        syncJobsUseCase.start()
        val saveSessionParams = SaveSessionUseCase.SaveSessionParams(session)
        // The results of the earlier steps are not checked, so the session is saved regardless of
        // what they returned.
        saveSessionUseCase.start(saveSessionParams)
    }
}
