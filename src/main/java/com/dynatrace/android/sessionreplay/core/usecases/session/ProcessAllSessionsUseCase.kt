/*
 * Runs the sync flow over every stored session, one session at a time. Nothing is shared between
 * iterations, and a session list that is empty or failed to load results in no work.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase

/**
 * Processes all sessions: creates sync jobs for each session and then
 * deletes all its related events.
 */
internal class ProcessAllSessionsUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val createSyncJobsUseCase: CreateSyncJobsUseCase,
    private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase
) : UseCaseNoParamsNorResult {
    override fun start() {
        val sessions = getAllSessionsUseCase.start()
        for (session in sessions) {
            // Sync jobs are created first, while the session's events are still stored. Their
            // deletion only follows afterwards.
            createSyncJobsUseCase.start(session.visitId)
            val events = getAllEventsByVisitIdUseCase.start(session.visitId)
            // A fresh ArrayList copy of the fetched events is handed to the delete use case.
            deleteEventsUseCase.start(ArrayList(events))
        }
    }
}
