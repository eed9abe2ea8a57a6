package com.ts.coresdk.crypto.session

/**
 * The key_exchange header of the server's key exchange response: the crypto scheme, the session id
 * and the server's public value (Base64 of an uncompressed EC point).
 */
@androidx.annotation.Keep
data class ServerResponseHeader(
  val scheme: Int,
  val cryptoSessionId: String,
  val publicValue: String
)
