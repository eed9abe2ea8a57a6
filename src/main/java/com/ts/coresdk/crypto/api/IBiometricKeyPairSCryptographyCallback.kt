package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Receives the biometric-protected key pair to sign with, or the error.
 */
@Keep
interface IBiometricKeyPairSCryptographyCallback {
    fun onFetchKeyPair(result: BiometricKeyPairResult)
}
