/*
 * Combined Gson-mapped header, where only type and cryptoSessionId are non-null and the JSON key
 * echo_y maps to data.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
internal data class TSHeader(
  @SerializedName("type")
  val type: String,

  @SerializedName("scheme")
  val scheme: Int?,

  @SerializedName("y")
  val y: String?,

  @SerializedName("iv")
  val iv: String?,

  @SerializedName("crypto_session_id")
  val cryptoSessionId: String,

  @SerializedName("echo_y")
  val data: String?
)
