/*
 * Decides for each call whether its request may go out. The full URL is checked by plain substring
 * match against each non-empty pattern, and the first hit yields a ForbiddenUrlCall. No patterns,
 * or no hit, yields a RetrofitCall timed from this moment.
 */
package com.ts.coresdk.network.remote

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class UrlFilteringCallAdapter<T>(
    val context: Context,
    val valueType: Type,
    val urlPatterns: List<String>?,
    val moduleInfo: ITSModuleInfo,
) : CallAdapter<T, TSCall<T>> {

    override fun responseType(): Type = valueType
    override fun adapt(call: Call<T>): TSCall<T> {
        return toTSCall(call)
    }

    private fun toTSCall(call: Call<T>): TSCall<T> {
        val fullUrl = call.request().url.toString()

        urlPatterns?.forEach forEach@ { pattern ->
            if (pattern.isEmpty()) {
                return@forEach
            }
            if (fullUrl.contains(pattern)) {
                return ForbiddenUrlCall(context, call)
            }
        }

        return RetrofitCall(context, call, System.currentTimeMillis(), moduleInfo)
    }
}
