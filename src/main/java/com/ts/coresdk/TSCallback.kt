package com.ts.coresdk

import androidx.annotation.Keep

/**
 * Receives the outcome of TSCall.enqueue: success for an HTTP response (any status), error when no
 * response could be had or processed.
 */
@Keep
interface TSCallback<T> {

    fun success(response: TSNetworkResponse<T>)

    fun error(response: TSNetworkResponse<T>)
}
