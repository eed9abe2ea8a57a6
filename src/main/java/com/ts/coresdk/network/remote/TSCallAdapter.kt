/*
 * Turns every call into an IncorrectReturnTypeCall, whatever its request, and reports valueType as
 * the response type Retrofit converts to.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class TSCallAdapter<T>(val context: Context, val valueType: Type) : CallAdapter<T, TSCall<T>> {
    override fun responseType(): Type = valueType
    override fun adapt(call: Call<T>): TSCall<T> {
        return toTSCall(call)
    }

    private fun toTSCall(call: Call<T>): TSCall<T> {
        return IncorrectReturnTypeCall(context, call)
    }
}
