/*
 * Lists the failures an API call can end in, each with a fixed toString text used when it is
 * printed.
 */
package com.dynatrace.android.sessionreplay.model

sealed class APIError {

    data class GenericServerError(val statusCode: Int) : APIError() {
        init {
            // Only 4xx and 5xx codes are allowed: 503 passes, while 200 throws
            // IllegalArgumentException at construction.
            require(statusCode in 400..599)
        }

        override fun toString() = "APIError.ServerError(statusCode=$statusCode)"
    }

    data class InvalidParameter(val message: String? = null) : APIError() {
        override fun toString() = "APIError.InvalidParameter(message=$message)"
    }

    data class InvalidResponseFormat(val message: String) : APIError() {
        override fun toString() = "Invalid Response, not a json response: $message"
    }

    object EmergencyStop : APIError() {
        override fun toString() = "APIError.EmergencyStop"
    }

    object NetworkError : APIError() {
        override fun toString() = "APIError.NetworkError"
    }

    /**
     * Covers a 200 response whose body reports an error status, which GenericServerError cannot
     * hold.
     */
    object ResponseStatusError : APIError() {
        override fun toString() = "Response 200 with status Error"
    }
}
