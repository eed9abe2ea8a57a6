package com.dynatrace.android.sessionreplay.core.connection.restclient

import java.io.IOException

/**
 * Outcome of one HTTP call: the body of a successful call, or why it failed.
 */
internal sealed class Response {

    data class Success(val statusCode: Int, val data: String) : Response()

    sealed class Error : Response() {
        data class NetworkError(val exception: IOException) : Error()

        data class InvalidParameter(val message: String) : Error()

        data class ServerError(val statusCode: Int, val data: String) : Error()
    }
}
