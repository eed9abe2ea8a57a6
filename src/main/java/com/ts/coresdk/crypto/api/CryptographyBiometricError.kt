/*
 * Lists biometric key failures: three cases carry a message and an optional cause for load,
 * generate and internal failures, and six singleton objects mark biometric status conditions that
 * carry no payload.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * A representation for biometric errors.
 */
@Keep
sealed interface CryptographyBiometricError : BaseCryptographyError {
    @Keep
    data class LoadKeyFailed(val errorMessage: String, val throwable: Throwable?) : CryptographyBiometricError
    @Keep
    data class GenerateKeyFailed(val errorMessage: String, val throwable: Throwable?) : CryptographyBiometricError
    @Keep
    data class InternalError(val errorMessage: String, val throwable: Throwable?) : CryptographyBiometricError

    /**
     * Cases without a payload are objects, so callers can match them by identity with is or ==.
     */
    @Keep
    object BiometricErrorNoHardware : CryptographyBiometricError
    @Keep
    object BiometricErrorHWUnavailable : CryptographyBiometricError
    @Keep
    object BiometricErrorNonEnrolled : CryptographyBiometricError
    @Keep
    object BiometricErrorSecurityUpdateRequired : CryptographyBiometricError
    @Keep
    object BiometricErrorUnsupported : CryptographyBiometricError
    @Keep
    object BiometricErrorStatusUnknown : CryptographyBiometricError
}
