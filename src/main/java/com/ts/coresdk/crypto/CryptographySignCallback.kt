/*
 * Single-method callback that delivers a biometric signing result.
 */
package com.ts.coresdk.crypto

import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult

interface CryptographySignCallback {
    fun onResult(result: CryptographyBiometricSignResult)
}
