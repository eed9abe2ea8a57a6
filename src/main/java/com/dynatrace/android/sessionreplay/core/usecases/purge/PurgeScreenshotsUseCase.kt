package com.dynatrace.android.sessionreplay.core.usecases.purge

import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoParams
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.DeleteAllScreenshotsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshot.GetAllActiveScreenshotIdsUseCase
import com.dynatrace.android.sessionreplay.model.Result

/**
 * A UseCase that will attempt to delete all Screenshots except the active ones.
 * Returns the number of bytes freed up from deleting screenshots
 */
internal class PurgeScreenshotsUseCase(
    private val getAllActiveScreenshotIdsUseCase: GetAllActiveScreenshotIdsUseCase,
    private val deleteAllScreenshotsUseCase: DeleteAllScreenshotsUseCase
) : UseCaseNoParams<Result<Long, Unit>> {

    override fun start(): Result<Long, Unit> {
        // Active ids are read first and used as delete exceptions, so screenshots still in use
        // survive. If the lookup fails, nothing is deleted and its error is returned.
        val idsResult = getAllActiveScreenshotIdsUseCase.start()
        return when (idsResult) {
            is Result.Success -> deleteAllScreenshotsUseCase.start(
                DeleteAllScreenshotsUseCase.DeleteAllScreenshotsUseCaseParams(idsResult.data)
            )
            is Result.Error -> Result.Error(idsResult.error)
        }
    }
}
