/*
 * Turns a bitmap into a serializable byte array by compressing it to WEBP at quality 10 when the
 * wrapper is constructed.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream
import java.io.Serializable

class BitmapWrapper(bitmap: Bitmap) : Serializable {

    /**
     * Encoded once at construction. The Bitmap is only a constructor parameter, so only these
     * bytes are serialized.
     */
    private val bytes: ByteArray = encodeBitmap(bitmap)

    fun getByteArray() = bytes

    private fun encodeBitmap(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.WEBP, QUALITY, stream)
        return stream.toByteArray()
    }

    companion object {
        private const val QUALITY = 10
    }
}
