/*
 * Produced by TSCallAdapter, it never sends anything. execute returns a shared "Return type is
 * incorrect" error, and enqueue hands that error straight to callback.error. The other members
 * delegate to the wrapped Retrofit call, and clone reuses that same call rather than cloning it.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import okhttp3.Request
import retrofit2.Call

class IncorrectReturnTypeCall<T>(val context: Context, val call: Call<T>) : TSCall<T> {
    companion object {
        private val returnTypeError = TSNetworkResponse.TSExternalNetworkError("Return type is incorrect")
    }

    override fun clone(): TSCall<T> = IncorrectReturnTypeCall(context, call)

    override fun cancel() {
        call.cancel()
    }

    override fun request(): Request {
        return call.request()
    }

    override fun execute(): TSNetworkResponse<T> {
        return returnTypeError
    }

    override fun enqueue(callback: TSCallback<T>) {
        callback.error(returnTypeError)
    }

    override fun isExecuted(): Boolean {
        return call.isExecuted
    }

    override fun isCanceled(): Boolean {
        return call.isCanceled
    }
}
