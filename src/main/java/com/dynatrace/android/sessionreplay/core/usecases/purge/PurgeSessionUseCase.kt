package com.dynatrace.android.sessionreplay.core.usecases.purge

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.trim.TrimSessionUseCase
import com.dynatrace.android.sessionreplay.model.Result

/**
 * A UseCase that will attempt to cleanup the data that is still associated
 * with a single session.
 *
 * `trimSessionUseCase` trims the given session
 * `purgeScreenshotsUseCase` purges all screenshots that are no longer active
 */
internal class PurgeSessionUseCase(
    private val trimSessionUseCase: TrimSessionUseCase,
    private val purgeScreenshotsUseCase: PurgeScreenshotsUseCase
) : UseCase<String, Result<Long, Unit>> {

    override fun start(visitId: String): Result<Long, Unit> {
        // The trim result is ignored: the purge runs even if trimming fails, and only the purge's
        // bytes-freed result is returned.
        trimSessionUseCase.start(visitId)
        return purgeScreenshotsUseCase.start()
    }
}
