package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Result of signing with a regular key: the Base64 signature, or the failure.
 */
@Keep
sealed interface CryptographySignResult {
    @Keep
    data class Success(val signedString: String) : CryptographySignResult
    @Keep
    data class Failure(val errMsg: String, val t: Throwable?) : CryptographySignResult
}
