/*
 * Forwards each line from OkHttp's HttpLoggingInterceptor to the SDK debug log, with Server as a
 * prefix.
 */
package com.ts.coresdk.network.interceptor

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import okhttp3.logging.HttpLoggingInterceptor

class ServerLogger (val context: Context, val moduleInfo: ITSModuleInfo) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        TSLog.d(context, moduleInfo, "Server $message")
    }
}
