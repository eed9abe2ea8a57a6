package com.ts.coresdk

import androidx.annotation.Keep

import java.io.IOException

import okhttp3.ResponseBody

/**
 * The outcome of a TSCall. The error variants carry no body type, so one instance serves calls of
 * any response type.
 */
@Keep
sealed class TSNetworkResponse<out T> {

    /**
     * A 2xx response; body is null when the response had none.
     */
    @Keep
    data class Success<T>(
        val body: T?,
        val headers: Map<String, List<String>>,
        val requestDuration: Long
    ) : TSNetworkResponse<T>()

    /**
     * A non-2xx response with an error body.
     */
    @Keep
    data class ApiError(val apiErrorBody: ResponseBody, val code: Int) : TSNetworkResponse<Nothing>() {
        val body: ResponseBody
            get() = apiErrorBody
    }

    /**
     * The request failed in transport (no connection, timeout, ...).
     */
    @Keep
    data class TSNetworkError(val error: IOException) : TSNetworkResponse<Nothing>()

    /**
     * Any other failure; code is the HTTP status when a response existed.
     */
    @Keep
    data class UnknownError(val code: Int?, val error: Throwable?) : TSNetworkResponse<Nothing>()

    /**
     * The SDK refused to send the request (forbidden URL, unsupported return type).
     */
    @Keep
    data class TSExternalNetworkError(val error: String) : TSNetworkResponse<Nothing>()
}
