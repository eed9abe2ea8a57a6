package com.ts.coresdk.crypto.biometrcis

import androidx.annotation.Keep

import com.ts.coresdk.crypto.Encryptor

/**
 * A key pair whose private key is unlocked by biometric authentication.
 */
@Keep
class TSBiometricKeyPair(
    val keyTag: String,
    val publicKeyData: Encryptor.PublicKeyData
)
