package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository

/** A UseCase that will delete a single screenshot.
 * `imageRepository` the ImageRepository to handle the screenshot storing and deleting.
 */
internal class DeleteScreenshotUseCase(
    private val imageRepository: ImageRepository
) : UseCase<DeleteScreenshotUseCase.Params, Unit> {

    /** Deletes the screenshot with the given ID.
     * @param params Data required for the UseCase. In this case: the screenshot ID to delete.
     */
    override fun start(params: Params) {
        // Returns Unit, so the caller gets no signal of whether a screenshot was actually deleted.
        imageRepository.delete(params.screenshotId)
    }

    data class Params(val screenshotId: String) : UseCase.Params()
}
