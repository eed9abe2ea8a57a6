package com.dynatrace.android.sessionreplay.core.usecases.screenshotjob

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.GetSessionImagesUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionimage.SaveSessionImageUseCase
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.SessionImage

/**
 * Store a new screenshot job, as well as creating a corresponding session image entry
 *
 * Receives a ScreenshotJob instance and checks if the corresponding session already has
 * an image with that screenshotId. If it doesn't, it saves both a screenshotJob and the corresponding
 * sessionImage.
 */
internal class StoreScreenshotJobUseCase(
    private val saveScreenshotJobUseCase: SaveScreenshotJobUseCase,
    private val getSessionImagesUseCase: GetSessionImagesUseCase,
    private val saveSessionImageUseCase: SaveSessionImageUseCase
) : UseCase<ScreenshotJob, Result<ScreenshotJob, DataError>> {

    override fun start(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val visitId = screenshotJob.visitId

        // Duplicates are judged per visit, so the same screenshotId under another visit does not
        // count.
        val sessionImages = getSessionImagesUseCase.start(visitId)
        val sessionImageIds = sessionImages.map { it.screenshotId }

        // A screenshot already imaged for this visit returns Success without saving the job again.
        return if (sessionImageIds.contains(screenshotJob.screenshotId)) {
            Result.Success(screenshotJob)
        } else {
            val saveScreenshotResult = saveScreenshotJobUseCase.start(screenshotJob)
            // The image entry is written only after the job saves, so a failed job save adds no
            // image.
            if (saveScreenshotResult is Result.Success) {
                val newSessionImage = SessionImage(
                    screenshotJob.visitId,
                    screenshotJob.screenshotId
                )

                saveSessionImageUseCase.start(newSessionImage)
            }

            // The caller gets the job save result, which does not reflect whether the image save
            // worked.
            saveScreenshotResult
        }
    }
}
