/*
 * Sends a beacon through the API service and turns the transport response into a Result that holds
 * either the response body or an APIError. A successful HTTP response is still checked as JSON. A
 * dynamicConfig object whose status is "error" becomes a status error, and a body that cannot be
 * parsed becomes a format error. Only a body that passes both checks resets the retry manager's
 * counter. Server errors are split by status code so that 429 can become an emergency stop.
 */
package com.dynatrace.android.sessionreplay.core.usecases.beacon

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIService
import com.dynatrace.android.sessionreplay.core.connection.DynatraceAPIService.DynatraceAPIParams
import com.dynatrace.android.sessionreplay.core.connection.restclient.Response
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.model.APIError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Result.Error
import com.dynatrace.android.sessionreplay.model.Result.Success

import kotlin.math.min

import org.json.JSONException
import org.json.JSONObject

internal class SendBeaconUseCase(
    private val apiService: DynatraceAPIService,
    private val retryManager: RetryManager,
) : UseCase<SendBeaconUseCase.Params, Result<String, APIError>> {
    /**
     * Builds DynatraceAPIParams from params and branches on the response type. Every branch
     * returns a Result, and only the validated-success branch touches retryManager.
     */
    override fun start(params: Params): Result<String, APIError> {
        val apiParams =
            DynatraceAPIParams(
                visitId = params.visitId,
                data = params.data,
                keepConnectionAlive = params.keepConnectionAlive,
            )
        return when (val apiResponse = apiService.sendBeacon(apiParams)) {
            is Response.Success -> {
                val responseBody = apiResponse.data
                // Null means the body passed validation. That happens when there is no
                // dynamicConfig key, or when dynamicConfig has no status or a status other than
                // "error" in any letter case, so "ERROR" and "Error" both count as errors.
                val responseValidationError =
                    try {
                        // The JSONObject constructor throws JSONException for a body that is not a
                        // JSON object, including an empty body, and getJSONObject throws if
                        // dynamicConfig is not an object. Both cases land in the catch below.
                        val responseObject = JSONObject(responseBody)
                        if (responseObject.has("dynamicConfig")) {
                            val dynamicConfigObj = responseObject.getJSONObject("dynamicConfig")
                            if (dynamicConfigObj.has("status") &&
                                dynamicConfigObj.getString("status").equals("error", ignoreCase = true)
                            ) {
                                APIError.ResponseStatusError
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } catch (exception: JSONException) {
                        // The full body is kept here, and truncation happens only when the error
                        // is reported below.
                        APIError.InvalidResponseFormat(responseBody)
                    }
                when (responseValidationError) {
                    is APIError.InvalidResponseFormat -> {
                        // Only the first 100 characters of the body are logged and reported
                        val truncatedData = responseBody.substring(0, min(100, responseBody.length))
                        DTLogger.api("Invalid response format: $truncatedData")
                        Error(APIError.InvalidResponseFormat(truncatedData))
                    }
                    APIError.ResponseStatusError -> {
                        DTLogger.api("Response with status: ERROR")
                        Error(APIError.ResponseStatusError)
                    }
                    else -> {
                        // The counter is cleared only here, so status errors, format errors,
                        // network errors and server errors all leave retry counting as it was.
                        retryManager.clearCounter()
                        Success(data = responseBody)
                    }
                }
            }
            is Response.Error.NetworkError -> {
                // No detail from the response is carried into the network error.
                Error(APIError.NetworkError)
            }
            is Response.Error.InvalidParameter -> {
                Error(APIError.InvalidParameter(apiResponse.message))
            }
            is Response.Error.ServerError ->
                // HTTP 429 (Too Many Requests) stops sending altogether
                if (apiResponse.statusCode == 429) {
                    Error(APIError.EmergencyStop)
                } else {
                    Error(APIError.GenericServerError(apiResponse.statusCode))
                }
        }
    }

    /**
     * Because data is a ByteArray, equals and hashCode are written by hand to compare array
     * content rather than array identity.
     */
    class Params(
        val visitId: String,
        val data: ByteArray,
        val keepConnectionAlive: Boolean = false,
    ) : UseCase.Params() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (visitId != other.visitId) return false
            if (!data.contentEquals(other.data)) return false
            if (keepConnectionAlive != other.keepConnectionAlive) return false
            return true
        }

        /**
         * Combines the same three fields that equals compares, using a multiplier of 31, so Params
         * that are equal always produce equal hashes.
         */
        override fun hashCode(): Int {
            var result = visitId.hashCode()
            result = 31 * result + data.contentHashCode()
            result = 31 * result + keepConnectionAlive.hashCode()
            return result
        }
    }
}
