package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the key pair to sign with, or the error.
 */
@Keep
interface IKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: RegularKeyPairResult)
}
