/*
 * Crypto session failure kinds, each with a fixed integer code.
 */
package com.ts.coresdk.crypto.session

@androidx.annotation.Keep
enum class TSCryptoSessionErrorCode(val errorCode: Int) {
    KeyExchangeFailed(0),
    FailedToParseKeyExchangeResponse(1)
}
