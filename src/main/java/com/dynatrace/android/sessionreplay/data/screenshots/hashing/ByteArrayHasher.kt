package com.dynatrace.android.sessionreplay.data.screenshots.hashing

/**
 * Turns image bytes into a content hash used as the screenshot id.
 */
internal interface ByteArrayHasher {
    fun hash(byteArray: ByteArray): String
}
