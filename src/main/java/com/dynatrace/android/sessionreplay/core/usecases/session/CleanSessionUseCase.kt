/*
 * Cleans up one session by visit id: it deletes the stored session, then runs a screenshot purge.
 */
package com.dynatrace.android.sessionreplay.core.usecases.session

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeScreenshotsUseCase

internal class CleanSessionUseCase(
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase
) : UseCase<String, Unit> {
    override fun start(visitId: String) {
        val params = DeleteSessionUseCase.Params(visitId)
        deleteSessionUseCase.start(params)
        // The purge runs after the delete and receives no visit id.
        purgeScreenshotsUseCase.start()
    }
}
