/*
 * Adapts a Retrofit call to TSCall and turns each outcome into a TSNetworkResponse. A success
 * carries headers and elapsed time, an API error carries the error body, an IOException becomes a
 * network error, and anything else becomes an unknown error. execute and enqueue both catch
 * everything, so callers get results through the return value or the callback, not through
 * exceptions. Elapsed time runs from startTime, which is set when UrlFilteringCallAdapter adapts
 * the call and reset by clone, not from when the request is sent.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class RetrofitCall<T>(val context: Context, val call: Call<T>, val startTime: Long, val moduleInfo: ITSModuleInfo) : TSCall<T> {
    companion object {
        fun <T> processResponse(
            retrofitCall: RetrofitCall<T>,
            response: Response<T>,
        ): TSNetworkResponse<T> {
            return retrofitCall.toNetworkResponse(response)
        }
    }

    /**
     * The clone wraps a fresh clone of the Retrofit call and resets the start time.
     */
    override fun clone(): TSCall<T> = RetrofitCall(context, call.clone(), System.currentTimeMillis(), moduleInfo)

    override fun cancel() {
        call.cancel()
    }

    override fun request(): Request {
        return call.request()
    }

    override fun execute(): TSNetworkResponse<T> {
        return try {
            val response = call.execute()
            toNetworkResponse(response)
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo,  "Caught an error in execute", t)
            toErrorResponse(t)
        }
    }

    /**
     * Only errors thrown while scheduling are handled here; later outcomes arrive through
     * ResponseCallback.
     */
    override fun enqueue(callback: TSCallback<T>) {
        try {
            call.enqueue(ResponseCallback(callback, this))
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "Caught an error in enqueue", t)
            callback.error(toErrorResponse(t))
        }
    }

    override fun isExecuted(): Boolean {
        return call.isExecuted
    }

    override fun isCanceled(): Boolean {
        return call.isCanceled
    }

    private fun toNetworkResponse(response: Response<T>): TSNetworkResponse<T> {
        // With startTime 1000 and a response handled at 1450, the duration is 450 ms.
        val requestDuration = System.currentTimeMillis() - startTime
        val body = response.body()
        val statusCode = response.code()
        val error = response.errorBody()

        return try {
            // A failing code with an error body becomes ApiError carrying that code, such as 404.
            // A failing code without one becomes UnknownError with the code and no cause.
            if (response.isSuccessful) {
                // Convert Headers to Map<String, List<String>>
                val headersMap = response.headers().toMultimap()

                TSNetworkResponse.Success(body, headersMap, requestDuration)
            } else {
                if (error != null) {
                    TSNetworkResponse.ApiError(apiErrorBody = error, code = statusCode)
                } else {
                    TSNetworkResponse.UnknownError(code = statusCode, null)
                }
            }
        } catch (ex: Throwable) {
            TSNetworkResponse.UnknownError(code = statusCode, ex)
        }
    }

    private fun toErrorResponse(error: Throwable): TSNetworkResponse<T> {
        TSLog.d(context, moduleInfo, ("$error" + ".message"))
        // Uses the same mapping as ResponseCallback.onFailure: an IOException is a network error,
        // and anything else is an UnknownError with no status code.
        return when (error) {
            is IOException -> TSNetworkResponse.TSNetworkError(error)
            else -> TSNetworkResponse.UnknownError(null, error)
        }
    }

    private class ResponseCallback<T>(private val callback: TSCallback<T>, private val retrofitCall: RetrofitCall<T>) : Callback<T> {
        override fun onFailure(
            call: Call<T>,
            throwable: Throwable,
        ) {
            val networkResponse =
                when (throwable) {
                    is IOException -> TSNetworkResponse.TSNetworkError(throwable)
                    else -> TSNetworkResponse.UnknownError(null, throwable)
                }
            callback.error(networkResponse)
        }

        override fun onResponse(
            call: Call<T>,
            response: Response<T>,
        ) {
            // If callback.success itself throws, the callback also receives error, so one response
            // can reach both methods.
            try {
                callback.success(processResponse(retrofitCall, response))
            } catch (t: Throwable) {
                TSLog.e(retrofitCall.context, retrofitCall.moduleInfo, "Failed to process response", t)
                callback.error(TSNetworkResponse.UnknownError(null, t))
            }
        }
    }
}
