/*
 * Moves a screenshot from temporary storage into permanent storage in three steps: read the bytes,
 * store them, then delete the temporary copy. The steps run strictly in this order, and deletion
 * happens only after storing succeeded, so a failed store leaves the temporary file in place. Read
 * and store errors are logged as warnings and returned unchanged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotError

internal class MoveScreenshotFromTmpUseCase(
    val getTmpScreenshotUseCase: GetScreenshotUseCase,
    val storeScreenshotUseCase: StoreScreenshotUseCase,
    val deleteTmpScreenshotUseCase: DeleteScreenshotUseCase
) : UseCase<MoveScreenshotFromTmpUseCase.Params, Result<ScreenshotInfo, ScreenshotError>> {
    override fun start(params: Params): Result<ScreenshotInfo, ScreenshotError> {
        val readFromTmpResult = getTmpScreenshotUseCase.start(
            GetScreenshotUseCase.Params(
                screenshotId = params.screenshotId,
                visitId = params.visitId
            )
        )
        return when (readFromTmpResult) {
            is Result.Success -> {
                val image = readFromTmpResult.data
                // The recorded size is the byte count actually read; for example, a 20,480-byte
                // image yields size 20480.
                val screenshotInfo = ScreenshotInfo(id = params.screenshotId, size = image.size.toLong())
                val storeResult = storeScreenshotUseCase.start(
                    StoreScreenshotUseCase.Params(
                        visitId = params.visitId,
                        screenshotInfo = screenshotInfo,
                        image = image
                    )
                )
                // The delete outcome is not checked, and the move returns the info built above
                // rather than the one returned by the store.
                when (storeResult) {
                    is Result.Success -> {
                        // Scenario: Storing screenshot succeeded - delete it from tmpFolder
                        deleteTmpScreenshotUseCase.start(DeleteScreenshotUseCase.Params(screenshotId = storeResult.data.id))
                        Result.Success(screenshotInfo)
                    }
                    is Result.Error -> {
                        DTLogger.warning("Error while storing screenshot: ${storeResult.error}")
                        Result.Error(storeResult.error)
                    }
                }
            }
            is Result.Error -> {
                DTLogger.warning("Error while retrieving tmp screenshot: ${readFromTmpResult.error}")
                Result.Error(readFromTmpResult.error)
            }
        }
    }

    /**
     * visitId is passed on to reading and storing, so their logs and any space freeing are tied to
     * the visit.
     */
    data class Params(val visitId: String, val screenshotId: String) : UseCase.Params()
}
