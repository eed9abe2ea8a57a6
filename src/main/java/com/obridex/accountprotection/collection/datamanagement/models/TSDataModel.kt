package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep

import org.json.JSONArray
import org.json.JSONObject

/**
 * The model containing the data of a request to the server
 */
@Keep
data class TSDataModel(
    val requestTimeStamp: Long,
    val clientId: String,
    val deviceId: String,
    val userId: String,
    val events: List<JSONObject>,
    val applicationId: String,
    val appVersion: String,
    val sdkVersion: String,
    val keyIdentifier: String?,
) {
    /**
     * The data model formatted as a JSONObject, or an empty JSONObject on failure
     */
    fun toJson(): JSONObject = runCatching {
        // Any exception while building yields an empty JSONObject rather than a partial one.
        JSONObject().apply {
            put("requestTimeStamp", requestTimeStamp)
            put("sdkPlatform", "Android")
            put("clientId", clientId)
            put("deviceId", deviceId)
            put("userId", userId)
            put("sessionToken", true)
            put("applicationId", applicationId)
            put("appVersion", appVersion)
            put("sdkVersion", sdkVersion)
            // A null keyIdentifier leaves the key out of the output.
            put("keyIdentifier", keyIdentifier)
            put("events", JSONArray().apply {
                // Events keep list order; an empty list gives an empty array.
                events.forEach {
                    put(it)
                }
            })
        }
    }.getOrElse { JSONObject() }
}
