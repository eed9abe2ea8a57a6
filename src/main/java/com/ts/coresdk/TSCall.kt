package com.ts.coresdk

import androidx.annotation.Keep

import okhttp3.Request

/**
 * A request of an SDK API service. Unlike a Retrofit call it never throws: execute returns, and
 * enqueue reports, a TSNetworkResponse.
 */
@Keep
interface TSCall<T> {

    fun clone(): TSCall<T>

    fun cancel()

    fun request(): Request

    fun execute(): TSNetworkResponse<T>

    fun enqueue(callback: TSCallback<T>)

    fun isExecuted(): Boolean

    fun isCanceled(): Boolean
}
