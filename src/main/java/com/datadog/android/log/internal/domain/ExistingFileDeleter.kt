/*
 * Deletes the given file, or a directory with all its contents, if present.
 */
package com.datadog.android.log.internal.domain

import java.io.File

internal object ExistingFileDeleter : Function1<File, Unit> {
    override fun invoke(file: File) {
        if (file.exists()) file.deleteRecursively()
    }
}
