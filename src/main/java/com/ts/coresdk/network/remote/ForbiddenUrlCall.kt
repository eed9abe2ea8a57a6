/*
 * Stands in for a Retrofit call whose URL is blocked, and it never sends anything. execute returns
 * a shared error, and enqueue hands that same error to the callback on the calling thread. cancel,
 * request and the state queries delegate to the wrapped call, which this class never runs, and
 * clone wraps that same call.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSNetworkResponse
import okhttp3.Request
import retrofit2.Call

class ForbiddenUrlCall<T>(
    val context: Context,
    private val call: Call<T>,
) : TSCall<T> {
    companion object {
        private val forbiddenError = TSNetworkResponse.TSExternalNetworkError("This url is forbidden by the setting")
    }

    override fun clone(): TSCall<T> = ForbiddenUrlCall(context, call)

    override fun cancel() {
        call.cancel()
    }

    override fun request(): Request {
        return call.request()
    }

    override fun execute(): TSNetworkResponse<T> {
        return forbiddenError
    }

    override fun enqueue(callback: TSCallback<T>) {
        callback.error(forbiddenError)
    }

    override fun isExecuted(): Boolean {
        return call.isExecuted
    }

    override fun isCanceled(): Boolean {
        return call.isCanceled
    }
}
