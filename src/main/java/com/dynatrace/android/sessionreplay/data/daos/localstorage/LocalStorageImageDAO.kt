/*
 * Stores screenshot bytes as files in one directory under the app's files folder, one file per id.
 * The Final subclass uses a "screenshots" folder and the Tmp subclass uses a "tmp" folder. Methods
 * that take an id first reduce it with sanitizeId and then resolve a File by that name inside the
 * directory. Every public method is @Synchronized on the instance, so calls on one instance run
 * one at a time, while a Final and a Tmp instance lock separately.
 */
package com.dynatrace.android.sessionreplay.data.daos.localstorage

import android.content.Context
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.data.daos.ImageDAO
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import java.io.File
import java.io.IOException

internal sealed class LocalStorageImageDAO(private val storagePath: String) : ImageDAO {

    companion object {
        /**
         * Drops every character outside 0-9, a-f and A-F, so "ab/../12" becomes "ab12" and the
         * name can never hold a path separator or dot. Two ids that differ only in dropped
         * characters map to the same file.
         */
        private fun sanitizeId(id: String): String {
            val sanitizedId = Regex("[^0-9a-fA-F]").replace(id, "")
            if(sanitizedId != id) {
                DTLogger.storage("Local Storage id was parsed as it contains invalid characters")
            }
            return sanitizedId
        }
    }

    /**
     * Evaluated on each access and creates the folder and its parents when missing. The mkdirs
     * result is ignored, so a failure only shows later as an IOException or a null listFiles.
     */
    private val directory
        get() = File(storagePath).also { if(!it.exists()) { it.mkdirs() } }

    class Final(appContext: Context) : LocalStorageImageDAO("${appContext.filesDir.absolutePath}/screenshots")
    class Tmp(appContext: Context) : LocalStorageImageDAO("${appContext.filesDir.absolutePath}/tmp")


    /**
     * Overwrites any file with the same id and reports the sanitized id plus the size read back
     * from disk.
     */
    @Synchronized
    override fun save(id: String, bytes: ByteArray): Result<ScreenshotInfo, FileError> {
        val safeId = sanitizeId(id)
        val file = File(directory, safeId)

        return try {
            file.writeBytes(bytes)
            Result.Success(ScreenshotInfo(safeId, file.length()))
        } catch (e: IOException) {
            Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun delete(id: String): Boolean {
        val safeId = sanitizeId(id)
        val file = File(directory, safeId)

        return file.delete()
    }

    /**
     * Adds each file's length before deleting it, so a file whose delete fails is still counted.
     * Always returns Success.
     */
    @Synchronized
    override fun deleteAll(exceptions: Set<String>): Result<Long, FileError> {
        var deletedSpace = 0L

        if(exceptions.isEmpty()) {
            directory.listFiles()?.forEach {
                deletedSpace += it.length()
                it.delete()
            }
        } else {
            // Exceptions are matched against raw file names, which are sanitized ids, so callers
            // must pass ids in that form. Example: files a (10 bytes) and b (20 bytes) with
            // exceptions {"a"} return 20.
            val filteredFiles = directory.listFiles()?.filterNot {file -> exceptions.contains(file.name) }
            filteredFiles?.forEach { file ->
                deletedSpace += file.length()
                file.delete()
            }
        }

        return Result.Success(deletedSpace)
    }

    @Synchronized
    override fun get(id: String): Result<ByteArray, FileError> {
        val safeId = sanitizeId(id)

        val file = File(directory, safeId)

        // A missing file gives NotFound with its full path, and read failures become IOError.
        try {
            if(file.exists()) {
                return Result.Success(file.readBytes())
            } else {
                return Result.Error(FileError.NotFound(file.path))
            }
        } catch (e: IOException) {
            return Result.Error(FileError.IOError(e))
        }
    }

    @Synchronized
    override fun getInfo(id: String): Result<ScreenshotInfo, FileError> {
        val safeId = sanitizeId(id)
        val file = File(directory, safeId)

        if(file.exists()) {
            return Result.Success(ScreenshotInfo(safeId, file.length()))
        } else {
            return Result.Error(FileError.NotFound(file.path))
        }
    }

    @Synchronized
    override fun getCurrentStorageSize(): Result<Long, FileError> {
        val files = directory.listFiles()

        if(files == null) {
            return Result.Success(0L) // Directory does not exist
        }

        // Entries that are not plain files count as 0 bytes.
        val size = files.fold(0L) { acc, file -> acc + if(file.isFile) file.length() else 0L }

        return Result.Success(size)
    }
}
