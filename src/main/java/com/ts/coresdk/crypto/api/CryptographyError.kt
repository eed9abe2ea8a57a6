package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Errors of regular (not biometric) key operations.
 */
@Keep
sealed interface CryptographyError : BaseCryptographyError {
    @Keep
    data class LoadKeyFailed(val errorMessage: String, val throwable: Throwable?) : CryptographyError
    @Keep
    data class GenerateKeyFailed(val errorMessage: String, val throwable: Throwable?) : CryptographyError
    @Keep
    data class InternalError(val errorMessage: String, val throwable: Throwable?) : CryptographyError
}
