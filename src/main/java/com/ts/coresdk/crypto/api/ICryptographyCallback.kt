package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the key pair generated or loaded, or the error.
 */
@Keep
interface ICryptographyCallback {
    fun onResult(result: RegularKeyPairResult)
}
