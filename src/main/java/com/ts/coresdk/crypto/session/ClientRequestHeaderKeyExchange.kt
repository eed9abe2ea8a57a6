/*
 * Gson-mapped key-exchange header that holds a type, an integer scheme and the exchange value,
 * which is serialized under the JSON key y.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
internal data class ClientRequestHeaderKeyExchange(
  @SerializedName("type")
  val type: String,

  @SerializedName("scheme")
  val scheme: Int,

  @SerializedName("y")
  val exchangeValue: String
) {
  override fun toString(): String =
    "ClientRequestHeaderKeyExchange(type=$type, scheme=$scheme, y=$exchangeValue)"
}
