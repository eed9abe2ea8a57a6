package com.evtavo.shared.auth

import io.ktor.util.decodeBase64String

class ApiAuth {

    /* The API key is Base64 of colon-separated Base64 fields:
       customer id : application id : base URL (protocol://domain/apiPrefix) : password */

    data class AppSettings (
        val customerId: String,
        val applicationId: String,
        val protocol: String,
        val domain: String,
        val password: String,
        val apiPrefix: String
    )

    fun decodeApiKey(apiKey: String): AppSettings {
        /**
         * Fields are encoded separately, so colons inside a field survive the split.
         */
        val base64Decoded = apiKey.decodeBase64String().split(":").map{ it.decodeBase64String() }
        val endpoint = base64Decoded[2].split("://", "/")
        return AppSettings(base64Decoded[0], base64Decoded[1], endpoint[0], endpoint[1], base64Decoded[3], endpoint[2])
    }
}
