/*
 * Gson-mapped key-exchange request body whose event_type defaults to a fixed text.
 */
package com.ts.coresdk.crypto.session

import com.google.gson.annotations.SerializedName

@androidx.annotation.Keep
internal data class ClientRequestBodyKeyExchange(
    @SerializedName("event_type")
    val eventType: String = "Hello Encrypted World"
) {
    /**
     * toString labels the event type as r.
     */
    override fun toString(): String = "ClientRequestBodyKeyExchange(r=$eventType)"
}
