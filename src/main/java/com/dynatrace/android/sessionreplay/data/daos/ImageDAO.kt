/*
 * Stores image bytes keyed by id, returning ScreenshotInfo metadata, and reads bytes or metadata
 * back as FileError results.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result

internal interface ImageDAO {

    fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError>
    fun get(id: String): Result<ByteArray, FileError>
    fun getInfo(id: String): Result<ScreenshotInfo, FileError>
    /**
     * Unlike the other members, delete reports success only as a Boolean.
     */
    fun delete(id: String): Boolean

    fun deleteAll(exceptions: Set<String>): Result<Long, FileError>

    fun getCurrentStorageSize(): Result<Long, FileError>
}
