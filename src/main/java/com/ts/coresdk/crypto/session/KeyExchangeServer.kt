/*
 * Posts a key-exchange payload to the server through Retrofit and reports the result to a
 * KeyExchangeCallback. sendDataToServer builds a KeyExchangeApi service against baseUrl with
 * TSNetworkManager. It then enqueues one POST, with the tenant ID from moduleInfo, the app ID and
 * the optional resource and locale as query parameters. The reply arrives asynchronously. A
 * Success response passes the raw body text to onSuccess, and every other outcome ends in onError,
 * including a throw during setup.
 */
package com.ts.coresdk.crypto.session

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.controllers.TSDataSyncServer

import okhttp3.ResponseBody

import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.http.Body as ParamMarker

@androidx.annotation.Keep
class KeyExchangeServer(
    val context: Context,
    val baseUrl: String,
    private val appId: String,
    private val resource: String? = null,
    private val locale: String? = null
) : TSDataSyncServer<KeyExchangePayload, KeyExchangeServer.KeyExchangeCallback> {

    /**
     * On failure the code can be null, for example on network errors or a missing service.
     */
    interface KeyExchangeCallback {
        fun onSuccess(data: String?)
        fun onError(code: Int?, message: String?)
    }

    @androidx.annotation.Keep
    interface KeyExchangeApi {

        /**
         * Retrofit sends the payload as the JSON body and leaves out any query parameter whose
         * value is null.
         */
        @Headers("content-type: application/json; charset=UTF-8")
        @POST("api/v2/auth/key_exchange")
        fun requestKeyExchange(
            @Query("clientId") clientId: String,
            @Query("aid") appId: String,
            @Query("resource") resource: String?,
            @Query("locale") locale: String?,
            @ParamMarker payload: KeyExchangePayload
        ): TSCall<ResponseBody>
    }

    override fun sendDataToServer(payload: KeyExchangePayload,
                                  callback: KeyExchangeCallback?,
                                  moduleInfo: ITSModuleInfo) {

        TSLog.d(context = context, moduleInfo = moduleInfo, message = "Initiating key exchange.")
        try {
            // The service can come back null, and then the safe calls below skip both building the
            // call and enqueuing it.
            val requestKeyExchangeApiService = TSNetworkManager.create(
                context,
                moduleInfo,
                baseUrl,
                null,
                KeyExchangeApi::class.java,
                enableLogger = false
            )

            val requestKeyExchangeCall = requestKeyExchangeApiService?.requestKeyExchange(
                clientId = moduleInfo.tenantID(),
                appId = appId,
                resource = resource,
                locale = locale,
                payload = payload
            )
            requestKeyExchangeCall?.enqueue(object: TSCallback<ResponseBody> {
                override fun success(response: TSNetworkResponse<ResponseBody>) {
                    if (response is TSNetworkResponse.Success) {
                        val responseBody = response.body
                        // string() reads the whole body once, and a null body gives null data to
                        // onSuccess.
                        val data = responseBody?.string()
                        TSLog.d(context = context, moduleInfo = moduleInfo, message = "Start crypto session server response: $data")
                        callback?.onSuccess(data)
                    } else if (response is TSNetworkResponse.ApiError) {
                        callback?.onError(response.code, response.body.string())
                    } else {
                        // success() can still deliver a response that is not a Success, so any
                        // other kind is reported with its toString text and no code.
                        callback?.onError(null, response.toString())
                    }
                }
                // A network error reports its exception message, an unknown error falls back to
                // toString when it has no exception, and an external error passes its error value
                // as it is.
                override fun error(response: TSNetworkResponse<ResponseBody>) {
                    TSLog.e(context = context, moduleInfo = moduleInfo, message = "@@@ Server response: $response")
                    if (response is TSNetworkResponse.ApiError) {
                        callback?.onError(response.code, response.body.string())
                    } else if (response is TSNetworkResponse.TSNetworkError) {
                        callback?.onError(null, response.error.message)
                    } else if (response is TSNetworkResponse.UnknownError) {
                        callback?.onError(response.code, response.error?.message ?: response.toString())
                    } else if (response is TSNetworkResponse.TSExternalNetworkError) {
                        callback?.onError(null, response.error)
                    } else {
                        callback?.onError(null, response.toString())
                    }
                }
            })
            // Without this check, a null call would never reach enqueue and the callback would
            // never be invoked.
            if (requestKeyExchangeCall == null) { callback?.onError(null, "Key exchange API service error") }
        } catch (error: Throwable) {
            // Any throwable raised while building or enqueuing the call is logged and reported
            // through onError with its toString text.
            TSLog.e(context = context, moduleInfo = moduleInfo, message = "Failed to create KeyExchangeApiService: ${error.message}", error = error)
            callback?.onError(null, error.toString())
        }
    }

    override fun sendDataToServer(payloads: List<KeyExchangePayload>, callback: KeyExchangeCallback?,
                                  moduleInfo: ITSModuleInfo) {
        TODO("Not yet implemented")
    }
}
