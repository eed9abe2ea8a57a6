/*
 * Crypto session failure, with its code, a message and an optional cause.
 */
package com.ts.coresdk.crypto.session

@androidx.annotation.Keep
data class TSCryptoSessionError (
    val errorCode: TSCryptoSessionErrorCode,
    val errorMessage: String,
    val throwable: Throwable? = null
)
