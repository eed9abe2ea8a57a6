package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

/**
 * An encrypted request body: the plain encryption header (iv and session id), the encrypted request
 * headers and the encrypted data, both Base64.
 */
@androidx.annotation.Keep
data class RequestEnvelope(
  @SerializedName("headers")
  val headers: List<Any>,
  @SerializedName("encrypted_headers")
  val encryptedHeaders: List<String>?,
  @SerializedName("data")
  val data: String
)
