/*
 * Picks the call adapter for each Retrofit service method it is asked about. A method not
 * returning TSCall gets a TSCallAdapter, so it fails with the return-type error and is never sent.
 * A TSCall<X> return gets a UrlFilteringCallAdapter with X as the response type, so TSCall<User>
 * converts bodies to User.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class TSCallAdapterFactory(
    val context: Context,
    val urlPatterns: List<String>?,
    val moduleInfo: ITSModuleInfo,
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {

        val rawType = getRawType(returnType)
        if (rawType != TSCall::class.java) {
            return TSCallAdapter<String>(context, String::class.java)
        }

        // A raw TSCall without a type argument fails this check with IllegalStateException.
        check(returnType is ParameterizedType)
        val callType = getParameterUpperBound(0, returnType)
        if (callType != null) {
            return UrlFilteringCallAdapter<String>(context, callType, urlPatterns, moduleInfo)
        }

        return TSCallAdapter<String>(context, String::class.java)
    }

}
