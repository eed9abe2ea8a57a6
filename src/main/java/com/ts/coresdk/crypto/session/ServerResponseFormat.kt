/*
 * Generic Gson shape of a server reply, with an error code and message, headers of type T, and a
 * mutable data string.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
internal data class ServerResponseFormat<T>(
  @SerializedName("error_code")
  val error_code: Int,

  @SerializedName("error_message")
  val error_message: String,

  @SerializedName("headers")
  val headers: List<T>,

  @SerializedName("data")
  var data: String
)
