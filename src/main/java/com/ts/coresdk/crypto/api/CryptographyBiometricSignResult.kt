package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

import com.ts.coresdk.crypto.logic.CryptographyActionError

/**
 * Result of a signing operation of the crypto engine: the Base64 signature, or the action error
 * (including the biometric prompt's errors).
 */
@Keep
sealed interface CryptographyBiometricSignResult {
    @Keep
    data class Success(val signedString: String) : CryptographyBiometricSignResult
    @Keep
    data class Failure(val error: CryptographyActionError) : CryptographyBiometricSignResult
}
