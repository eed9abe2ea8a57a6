package com.dynatrace.agent.util

import android.content.Context
import java.io.File

/**
 * Tells whether the device looks rooted: an su binary on the usual paths or a build signed with
 * test keys.
 */
internal object RootDetector {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
    )

    fun isDeviceRooted(context: Context): Boolean {
        val tags = android.os.Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        return suPaths.any { File(it).exists() }
    }
}
