/*
 * Walks the stored sessions and refreshes each one's last event timestamp in turn.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParamsNorResult

/**
 * Refreshes the end time of every stored session.
 */
internal class RefreshAllSessionsEndTimeUseCase(
    private val getAllSessionsUseCase: GetAllSessionsUseCase,
    private val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase
) : UseCaseNoParamsNorResult {
    override fun start() {
        val sessions = getAllSessionsUseCase.start()
        // An empty list, including the one returned on a repository error, makes this a no-op.
        sessions.forEach {
            refreshSessionEndTimeUseCase.start(it)
        }
    }
}
