package com.dynatrace.android.sessionreplay.core.connection.restclient

/**
 * Returns a Response rather than throwing; SyncRestClient maps a bad URL, I/O failure or status
 * 400+ to Response.Error.
 */
internal interface RestClient {

    /**
     * This method is used to send the post request to the provided [serverUrl].
     * If the [queryParams] are not empty, the query parameters will be added to the request.
     * The [headers] will be added to the request.
     * The [body] will be added to the request.
     */
    fun post(
        serverUrl: String,
        body: ByteArray,
        queryParams: Map<String, String>,
        headers: Map<String, String>,
        certificateValidation: Boolean,
    ): Response
}
