package com.ts.coresdk.crypto.session

/**
 * Outcome of CryptoSession.startCryptoSession: the decrypted key exchange response, or the error.
 */
@androidx.annotation.Keep
interface TSCryptoSessionCallback<T> {
  fun onSuccess(result: T)

  fun onError(error: TSCryptoSessionError)
}
