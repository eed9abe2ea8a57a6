/*
 * Pairs a screenshot id with its size in bytes for storage-limit checks.
 */
package com.dynatrace.android.sessionreplay.data.screenshots

internal data class ScreenshotInfo(val id: String, val size: Long)
