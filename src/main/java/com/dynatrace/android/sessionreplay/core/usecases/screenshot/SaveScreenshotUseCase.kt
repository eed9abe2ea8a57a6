/*
 * Hands a screenshot's metadata and bytes to the image repository and returns its result
 * untouched. Params compares images by their content.
 */
package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal class SaveScreenshotUseCase(
    private val imageRepository: ImageRepository
) : UseCase<SaveScreenshotUseCase.Params, Result<ScreenshotInfo, FileError>> {

    override fun start(params: Params): Result<ScreenshotInfo, FileError> =
        imageRepository.save(params.screenshotInfo, params.image)

    data class Params(
        val screenshotInfo: ScreenshotInfo,
        val image: ByteArray
    ) : UseCase.Params() {
        // the image is compared by content
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (screenshotInfo != other.screenshotInfo) return false
            // ByteArray uses identity equality by default, so contentEquals is needed for two
            // params with equal bytes to match.
            if (!image.contentEquals(other.image)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = screenshotInfo.hashCode()
            // contentHashCode keeps hashCode consistent with the content-based equals above.
            result = 31 * result + image.contentHashCode()
            return result
        }
    }
}
