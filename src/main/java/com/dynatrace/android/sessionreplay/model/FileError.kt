/*
 * Sealed set of file operation failures: a missing path, an I/O failure carrying its Throwable, or
 * a storage limit that was reached, reported with the file size.
 */
package com.dynatrace.android.sessionreplay.model

sealed class FileError {
    data class NotFound(val path: String): FileError() {
        override fun toString(): String = "FileError.NotFound(path=$path)"
    }
    data class IOError(val throwable: Throwable): FileError()
    data class StorageLimitReached(val fileSize: Long): FileError() {
        override fun toString(): String = "FileError.StorageLimitReached(fileSize=$fileSize)"
    }
}
