package com.ts.coresdk.logger.network

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.controllers.TSDataSyncServer
import com.ts.coresdk.logger.db.TSLogEntity

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Sends stored log entries of a module to the log server at baseUrl ("logs", as JSON). Without a
 * log server (baseUrl null) the entries are dropped; the callback is told in both cases.
 */
@Keep
class TSLogServerProvider(
    val context: Context,
    private val baseUrl: String? = null
) : TSDataSyncServer<Any?, TSLogServerProvider.ILogServerCallback> {

    @Keep
    interface ILogServerCallback {
        fun onSuccess(count: Int)

        fun onError(message: String)
    }

    @Keep
    data class LogRecord(
        val severity: Int,
        val className: String,
        val methodName: String,
        val text: String,
        val packageName: String,
        val subSystemName: String,
        val timestamp: Long,
        val version: String
    )

    @Keep
    interface LogApi {
        @Headers("content-type: application/json")
        @POST("logs")
        fun sendLogs(@Body logs: List<LogRecord>): TSCall<ResponseBody>
    }

    override fun sendDataToServer(data: Any?, callback: ILogServerCallback?, moduleInfo: ITSModuleInfo) {
        sendDataToServer(listOf(data), callback, moduleInfo)
    }

    override fun sendDataToServer(dataList: List<Any?>, callback: ILogServerCallback?, moduleInfo: ITSModuleInfo) {
        val records = dataList.filterIsInstance<TSLogEntity>().map {
            LogRecord(it.severity, it.className, it.methodName, it.text, it.packageName, it.subSystemName, it.timestamp, moduleInfo.version())
        }
        if (records.isEmpty()) return
        val url = baseUrl
        if (url == null) {
            callback?.onError("No log server configured; ${records.size} entries dropped")
            return
        }
        val call = TSNetworkManager.create(context, moduleInfo, url, null, LogApi::class.java, enableLogger = false)?.sendLogs(records)
        if (call == null) {
            callback?.onError("Log API service error")
            return
        }
        call.enqueue(object : TSCallback<ResponseBody> {
            override fun success(response: TSNetworkResponse<ResponseBody>) {
                if (response is TSNetworkResponse.Success) {
                    callback?.onSuccess(records.size)
                } else {
                    callback?.onError(response.toString())
                }
            }

            override fun error(response: TSNetworkResponse<ResponseBody>) {
                TSLog.d(context, moduleInfo, "Failed to send logs: $response")
                callback?.onError(response.toString())
            }
        })
    }
}
