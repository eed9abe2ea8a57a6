/*
 * Suspends onto the IO dispatcher, compresses the bitmap as WEBP into an in-memory stream and
 * returns the resulting bytes.
 */
package com.dynatrace.android.sessionreplay.core.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.Serializable
import kotlinx.coroutines.withContext

internal class BitmapEncoder(private val dispatchersWrapper: DispatchersWrapper) :
    Serializable {

    suspend fun encode(bitmap: Bitmap): ByteArray =
        withContext(dispatchersWrapper.ioDispatcher) {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.WEBP, QUALITY, stream)
            stream.toByteArray()
        }

    companion object {
        /**
         * Bitmap.compress quality on its 0–100 scale; low values favour small output over detail.
         */
        private const val QUALITY = 10
    }
}
