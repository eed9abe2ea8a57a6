/*
 * Gson-mapped encryption header that holds a type, an IV and the crypto session ID, each
 * serialized under its snake_case JSON key.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
internal data class ClientRequestHeaderEncryption(
  @SerializedName("type")
  val type: String,

  @SerializedName("iv")
  val iv: String,

  @SerializedName("crypto_session_id")
  val cryptoSessionId: String
) {
  override fun toString(): String =
    "ClientRequestHeaderEncryption(type=$type, iv=$iv, crypto_session_id=$cryptoSessionId)"
}
