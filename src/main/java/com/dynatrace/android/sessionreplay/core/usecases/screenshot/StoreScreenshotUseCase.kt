/*
 * Stores a screenshot and recovers once from a full storage quota. saveToStorage calls
 * SaveScreenshotUseCase, maps file errors onto StoreScreenshotError and logs each failure against
 * the visit. start inspects that result, and only for SaveLimitReached does it ask
 * FreeUpSpaceUseCase to release the reported number of bytes before a single retry. Every other
 * error passes through unchanged.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.StoreScreenshotError

internal class StoreScreenshotUseCase(
    val saveScreenshotUseCase: SaveScreenshotUseCase,
    val freeUpSpaceUseCase: FreeUpSpaceUseCase,
    val saveLogUseCase: SaveLogUseCase
) : UseCase<StoreScreenshotUseCase.Params, Result<ScreenshotInfo, StoreScreenshotError>> {
    /**
     * This UseCase tries to save a screenshot to storage
     *
     * Scenario: Storage limitation exceeded
     *
     * If the limitation is exceeded, this UseCase frees up space in storage and tries to save the screenshot again.
     *
     * Scenario: Issue storing screenshot
     *
     * If the screenshot cannot be saved for another reason, a [StoreScreenshotError.SaveError] is returned.
     */
    override fun start(params: Params): Result<ScreenshotInfo, StoreScreenshotError> {
        // This is a var because the limit branch below may replace the first outcome with the
        // retry's outcome or with a NotEnoughSpaceAfterFreeUp error.
        var result: Result<ScreenshotInfo, StoreScreenshotError> =
            saveToStorage(params.visitId, params.screenshotInfo, params.image)
        // if there was an issue, check why
        when (result) {
            is Result.Success -> {
                // Scenario: Success - nothing more to do
            }
            is Result.Error -> when (result.error) {
                is StoreScreenshotError.SaveLimitReached -> {
                    // Scenario: Limit reached - try to freeUp Space
                    val numBytesToFree = (result.error as StoreScreenshotError.SaveLimitReached).fileSize
                    // The amount to free is the fileSize carried by the storage error, not a value
                    // computed here from the image.
                    val freeUpSpaceResult =
                        freeUpSpaceUseCase.start(
                            FreeUpSpaceUseCase.Params(
                                visitId = params.visitId,
                                fileSize = numBytesToFree
                            )
                        )
                    result = when (freeUpSpaceResult) {
                        // Only one retry is made: if it fails again, even with SaveLimitReached,
                        // that error is returned without freeing more space.
                        true -> saveToStorage(params.visitId, params.screenshotInfo, params.image)
                        false -> {
                            // When freeing returns false, the save is not attempted again, and the
                            // requested byte count is kept in the error.
                            logError(
                                saveLogUseCase,
                                params.visitId,
                                "Cannot free enough space"
                            )
                            // didn't free up enough space
                            Result.Error(StoreScreenshotError.NotEnoughSpaceAfterFreeUp(numBytesToFree))
                        }
                    }
                }
                else -> {
                }
            }
        }
        // For success and for SaveError, this is still the result of the first save attempt.
        return result
    }

    /**
     * Each call logs its own failure, so a retried save that fails again produces two log entries.
     */
    private fun saveToStorage(
        visitId: String,
        screenshotInfo: ScreenshotInfo,
        image: ByteArray
    ): Result<ScreenshotInfo, StoreScreenshotError> =
        when (val saveResult = saveScreenshotUseCase.start(SaveScreenshotUseCase.Params(screenshotInfo, image))) {
            is Result.Success -> Result.Success(saveResult.data)
            is Result.Error -> {
                val error = saveResult.error
                logError(saveLogUseCase, visitId, "Error saving screenshot to storage: $error")
                // For example, StorageLimitReached(fileSize = 4096) becomes
                // SaveLimitReached(4096), which start treats as recoverable.
                when (error) {
                    is FileError.StorageLimitReached -> {
                        Result.Error(StoreScreenshotError.SaveLimitReached(error.fileSize))
                    }
                    is FileError.IOError -> {
                        Result.Error(StoreScreenshotError.SaveError(error.throwable))
                    }
                    else -> {
                        // Any other file error becomes a SaveError with no throwable.
                        Result.Error(StoreScreenshotError.SaveError())
                    }
                }
            }
        }

    data class Params(
        val visitId: String,
        val screenshotInfo: ScreenshotInfo,
        val image: ByteArray
    ) : UseCase.Params() {
        // the image is compared by content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact-class check rejects null and any non-Params object before the cast below.
            if (javaClass != other?.javaClass) return false

            other as Params

            if (visitId != other.visitId) return false
            if (screenshotInfo != other.screenshotInfo) return false
            if (!image.contentEquals(other.image)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = visitId.hashCode()
            result = 31 * result + screenshotInfo.hashCode()
            // contentHashCode matches the content-based image comparison in equals, so equal
            // params hash alike.
            result = 31 * result + image.contentHashCode()
            return result
        }
    }
}
