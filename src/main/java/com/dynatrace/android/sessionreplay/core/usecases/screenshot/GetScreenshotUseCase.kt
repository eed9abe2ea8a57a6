/*
 * Reads a screenshot's bytes from the image repository by id and turns storage failures into
 * screenshot errors. Every failed read is logged against the visit before it is mapped, so callers
 * receive only the translated error.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.logError
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotError

internal class GetScreenshotUseCase(
    val imageRepository: ImageRepository,
    val saveLogUseCase: SaveLogUseCase
) : UseCase<GetScreenshotUseCase.Params, Result<ByteArray, ScreenshotError>> {
    override fun start(params: Params): Result<ByteArray, ScreenshotError> {
        return when (val readResult = imageRepository.get(params.screenshotId)) {
            is Result.Success -> Result.Success(readResult.data)
            is Result.Error -> {
                val error = readResult.error
                logError(saveLogUseCase, params.visitId, "Error reading screenshot from storage: $error")
                // Only an I/O failure keeps its throwable; any other FileError kind becomes
                // NotFound, and its detail survives only in the log.
                if (error is FileError.IOError) {
                    Result.Error(
                        ScreenshotError.IOError(
                            error.throwable
                        )
                    )
                } else {
                    Result.Error(ScreenshotError.NotFound)
                }
            }
        }
    }

    /**
     * Identifies the image to read; visitId is used only to tag the error log.
     */
    data class Params(
        val screenshotId: String,
        val visitId: String
    ) : UseCase.Params()
}
