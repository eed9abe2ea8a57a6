package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult

/**
 * Processes previous still open sessions.
 *
 * On start:
 * - Updates the last event timestamp of the old sessions.
 * - Removes invalid sessions.
 * - Creates sync jobs for the remaining sessions and deletes their events.
 */
internal class ProcessOldSessionsUseCase(
    private val refreshAllSessionsEndTimeUseCase: RefreshAllSessionsEndTimeUseCase,
    private val removeInvalidSessionsUseCase: RemoveInvalidSessionsUseCase,
    private val processAllSessionsUseCase: ProcessAllSessionsUseCase
) : UseCaseNoParamsNorResult {
    override fun start() {
        // Runs first so the expiry check in the removal step sees refreshed last event timestamps.
        refreshAllSessionsEndTimeUseCase.start()
        // Null means no session counts as active, so every stored session is checked.
        removeInvalidSessionsUseCase.start(null)
        processAllSessionsUseCase.start()
    }
}
