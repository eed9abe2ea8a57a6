package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair

/**
 * Represents specific result for Biometric key pair operations
 */
@Keep
sealed interface BiometricKeyPairResult {
    /**
     * Returned when operation succeeded and we got valid biometric key pair.
     */
    @Keep
    data class Success(val keyPair: TSBiometricKeyPair) : BiometricKeyPairResult

    /**
     * Return when operation failed, and we get an error
     */
    @Keep
    data class Error(val error: CryptographyBiometricError) : BiometricKeyPairResult
}
