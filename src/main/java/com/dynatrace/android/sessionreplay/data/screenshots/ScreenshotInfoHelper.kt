package com.dynatrace.android.sessionreplay.data.screenshots

import com.dynatrace.android.sessionreplay.data.screenshots.hashing.ByteArrayHasher

/**
 * Names an encoded screenshot by the hash of its bytes, so the same image is stored once.
 */
internal class ScreenshotInfoHelper(private val hasher: ByteArrayHasher) {
    fun getScreenshotInfo(bytes: ByteArray): ScreenshotInfo = ScreenshotInfo(hasher.hash(bytes), bytes.size.toLong())
}
