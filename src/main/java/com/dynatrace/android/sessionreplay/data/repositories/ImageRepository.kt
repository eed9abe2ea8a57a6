/*
 * Stores screenshot bytes through ImageDAO under a storage budget, 10 MB unless another limit is
 * passed in. save, canImageFit and deleteAll each ask the DAO for the stored size at call time,
 * with no cached counter, so the limit is checked against what the DAO reports at that moment.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ImageDAO
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal class ImageRepository(
    private val imageDAO: ImageDAO,
    private val maxStorageCapacityInB: Long = MAX_STORAGE_CAPACITY
) {
    /**
     * Read again on every access; a DAO failure counts as 0 bytes used, so the limit check then
     * lets the image through.
     */
    private val currentStorageSize: Long
        get() = imageDAO.getCurrentStorageSize().getOrDefault(0L)

    fun save(
        screenshotInfo: ScreenshotInfo,
        image: ByteArray
    ): Result<ScreenshotInfo, FileError> {
        // An image already stored under this id is not written again; its existing info is
        // returned as success.
        val result = imageDAO.getInfo(screenshotInfo.id)
        if (result is Result.Success) return result

        val estimatedImageSize: Long = screenshotInfo.size
        // Uses the size declared in ScreenshotInfo, not image.size. Example: 9 MB used plus a 1 MB
        // estimate equals the 10 MB limit and is saved; one byte more gives StorageLimitReached.
        return if (currentStorageSize + estimatedImageSize <= maxStorageCapacityInB) {
            imageDAO.save(screenshotInfo.id, image)
        } else {
            Result.Error(
                FileError.StorageLimitReached(
                    fileSize = estimatedImageSize
                )
            )
        }
    }

    fun delete(imageId: String): Result<Boolean, FileError> = Result.Success(imageDAO.delete(imageId))

    fun deleteAll(exceptions: Set<String>): Result<Long, FileError> {
        imageDAO.deleteAll(exceptions)

        // Reports the free space left after deletion, as the limit minus the size the DAO reports
        // afterwards.
        return Result.Success(maxStorageCapacityInB - currentStorageSize)
    }

    fun get(imageId: String): Result<ByteArray, FileError> = imageDAO.get(imageId)

    fun canImageFit(imageSize: Long): Boolean = currentStorageSize + imageSize <= maxStorageCapacityInB

    companion object {
        // 10 MB
        private const val MAX_STORAGE_CAPACITY = 10L * 1024 * 1024
    }
}
