/*
 * Key-exchange request body, with an untyped data field and a list of untyped headers, both
 * Gson-serialized.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
data class KeyExchangePayload(

    @SerializedName("data")
    val data: Any,

    @SerializedName("headers")
    val headers: List<Any>
)
