package com.dynatrace.android.sessionreplay.core.usecases.screenshot

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.data.repositories.ImageRepository

/** A UseCase that will check if a image will fit in to the remaining disk space.
 * `imageRepository` the ImageRepository to handle the screenshot storing and deleting.
 */
internal class CheckImageCanFitUseCase(
    private val imageRepository: ImageRepository
) : UseCase<Long, Boolean> {

    /** Check if the image can fit in to the remaining disk space.
     * @param fileSize The size of the screenshot to be stored in bytes.
     * @return true if the image fits, false otherwise.
     */
    override fun start(fileSize: Long): Boolean = imageRepository.canImageFit(fileSize)
}
