/*
 * Sends a batch of collected JSON events to the server's "events" endpoint. The batch is wrapped
 * with client, user, device and app fields, then gzipped on an IO coroutine and encrypted with a
 * fresh AES key, which is itself encrypted with the configured public key. The result is posted
 * through the core network manager, and TSEventsTSCallback maps the reply onto
 * ITSDataManagerServerCallback. Every success or error report carries the original event list, so
 * the caller can tell which batch was delivered.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import android.content.Context
import android.provider.Settings

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskActionEventResponse
import com.obridex.accountprotection.collection.datamanagement.models.TSDataModel
import com.obridex.accountprotection.crypto.EncryptedParams
import com.obridex.accountprotection.errors.AccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.TSVersionsUtil
import com.ts.coresdk.controllers.TSDataSyncServer
import com.ts.coresdk.errors.TSErrorFactory

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.http.Headers
import retrofit2.http.POST

import retrofit2.http.Body as ParamMarker
import unnamed.PayloadEncryptor
import unnamed.RiskIdConfigManager

/**
 * Context is used for configuration lookups, the device ID and logging. defaultCallback receives
 * results whenever a call passes no callback of its own.
 */
@Keep
class TSDataManagerServerProvider(
    val context: Context,
    val defaultCallback: ITSDataManagerServerCallback?
) :
    TSDataSyncServer<JSONObject, TSDataManagerServerProvider.ITSDataManagerServerCallback> {

    @Keep
    interface ITSDataManagerServerCallback {
        /**
         * Each token and the user ID come from the response body, and each is null when the body
         * or that field is missing.
         */
        fun onSuccess(
            actionToken: String?,
            sessionToken: String?,
            userID: String?,
            events: List<JSONObject>
        )

        /**
         * The events passed here are the batch that was not delivered, so the caller can keep or
         * retry it.
         */
        fun onError(
            error: TransmitSecurityAccountProtectionError,
            events: List<JSONObject>
        )
    }

    override fun sendDataToServer(data: JSONObject, callback: ITSDataManagerServerCallback?, moduleInfo: ITSModuleInfo) {}

    @Keep
    override fun sendDataToServer(
        dataList: List<JSONObject>,
        callback: ITSDataManagerServerCallback?,
        moduleInfo: ITSModuleInfo
    ) {
        // A per-call callback takes precedence; if both callbacks are null, every outcome of this
        // batch goes unreported.
        val finalCallback = callback ?: defaultCallback
        val config = RiskIdConfigManager.getInstance(context).config
        val publicKey = config?.publicKeyObj
        // The public key is needed to wrap the AES key, so without it nothing is built or sent and
        // the batch goes straight back through onError.
        if (publicKey == null) {
            finalCallback?.onError(
                TransmitSecurityAccountProtectionError.InternalError(
                    TSErrorFactory.createInternalError()
                ), dataList
            )
            return
        }
        val dataParams = createDataRequest(
            context,
            TSRuntimeParamsManager.clientID,
            TSRuntimeParamsManager.userID,
            dataList
        )
        // createDataRequest returns null when building the request throws.
        if (dataParams == null) {
            finalCallback?.onError(
                TransmitSecurityAccountProtectionError.InternalError(
                    TSErrorFactory.createInternalError()
                ), dataList
            )
            return
        }

        // Compression and encryption run on the IO dispatcher, off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The second null check inside the class lock stops two batches that both saw null
            // from each creating an encryptor.
            if (PayloadEncryptor.instance == null) {
                synchronized(PayloadEncryptor::class.java) {
                    if (PayloadEncryptor.instance == null) {
                        PayloadEncryptor.instance = PayloadEncryptor(context)
                    }
                }
            }
            val encryptor = PayloadEncryptor.instance!!
            val payload = dataParams.toJson().toString()
            // The payload is gzipped and encrypted with a one-time AES key and IV
            val enParams = try {
                TSLog.d(encryptor.context, TSModuleInfoRiskIDImp, "Payload: $payload")
                encryptor.logEventAttributes(payload)
                val keyGenerator = KeyGenerator.getInstance("AES")
                // A new 256-bit key and a 12-byte random IV are made for every batch, so no key is
                // reused between requests.
                keyGenerator.init(256)
                val key: SecretKey = keyGenerator.generateKey()
                val iv = ByteArray(12)
                SecureRandom().nextBytes(iv)
                val byteStream = ByteArrayOutputStream(payload.length)
                val gzipStream: OutputStream = GZIPOutputStream(byteStream)
                gzipStream.write(payload.toByteArray())
                // The gzip stream must be closed before toByteArray, because closing writes the
                // remaining compressed data and the trailer; reading earlier would give a
                // truncated archive.
                gzipStream.close()
                val compressed = byteStream.toByteArray()
                byteStream.close()
                val encryptedData = encryptor.encryptWithAes(compressed, key, iv)
                // The IV is passed along with the AES key so the key wrap can carry what the
                // server needs to decrypt the data.
                val encryptedKey = encryptor.encryptSecretKey(key, publicKey, iv)
                EncryptedParams(encryptedData, encryptedKey, "compressed")
            } catch (e: Throwable) {
                TSLog.e(encryptor.context, TSModuleInfoRiskIDImp, "Failed to encrypt payload", e)
                null
            }
            // Both reporting an error and starting the send happen on the main dispatcher.
            withContext(Dispatchers.Main) {
                if (enParams == null) {
                    finalCallback?.onError(AccountProtectionErrorFactory.internalError(), dataList)
                } else {
                    sendEvents(enParams, dataList, finalCallback)
                }
            }
        }

    }

    /**
     * Builds the request from the current time in milliseconds, the device's ANDROID_ID, the
     * package name, the app version and the stored key pair's keyId. The keyId is null when no key
     * pair exists, and any exception yields null instead of a model.
     */
    private fun createDataRequest(
        context: Context,
        clientId: String,
        userId: String,
        events: List<JSONObject>
    ) = try {
        val time = System.currentTimeMillis()
        val uuid =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val packageName = context.packageName
        val applicationVersion = TSVersionsUtil.getAppVersion(context)
        val keyPair = RiskIdConfigManager.getInstance(context).keyPair
        val keyId = keyPair?.keyId
        TSDataModel(
            time,
            clientId,
            uuid,
            userId,
            events,
            packageName,
            applicationVersion,
            "2.2.5",
            keyId
        )
    } catch (_: Throwable) {
        null
    }

    /**
     * Returns null unless at least one of retry count, parallel limit or timeout is set. A
     * parallel limit of zero or less is treated as unset, so 0 becomes null and 4 stays 4. Because
     * hosts is always null, it never causes a config to be built on its own.
     */
    private fun createRetrofitDispatcherFullConfig() =
        RiskIdConfigManager.getInstance(context).let { config: RiskIdConfigManager ->
            val requestRetryCount = config.config?.requestRetryCount
            val maxParallelReq =
                config.getMaxParallelRequests()
                    ?.toInt()
                    ?.takeIf { it > 0 }
            val networkTimeoutInSec = config.config?.connectionTimeout
            // The configuration names no pinned hosts.
            val hosts: List<String>? = null
            val disableSignatureHeaders = true
            if (requestRetryCount != null || maxParallelReq != null || networkTimeoutInSec != null || hosts != null) {
                RetrofitDispatcherFullConfig(
                    maxParallelReq,
                    null,
                    requestRetryCount,
                    networkTimeoutInSec,
                    hosts,
                    disableSignatureHeaders,
                )
            } else {
                null
            }
        }


    /**
     * A network manager is created on every call with the current dispatcher config and base URL.
     * If the manager or the service call comes back null, the chain falls through to run and
     * reports an internal error with the events.
     */
    internal fun sendEvents(
        dataJson: EncryptedParams,
        events: List<JSONObject>,
        callback: ITSDataManagerServerCallback?
    ) {
        TSLog.d(
            context,
            TSModuleInfoRiskIDImp,
            "max parallel request is ${RiskIdConfigManager.getInstance(context).getMaxParallelRequests()}"
        )
        TSNetworkManager.create(
            context,
            TSModuleInfoRiskIDImp,
            createRetrofitDispatcherFullConfig(),
            TSRuntimeParamsManager.baseUrl,
            TSDataManagerApiService::class.java
        )?.sendEvents(encryptedParams = dataJson)
            ?.enqueue(TSEventsTSCallback(context, events, callback))
            ?: run {
                callback?.onError(
                    AccountProtectionErrorFactory.internalError(),
                    events
                )
            }
    }

    @Keep
    interface TSDataManagerApiService {
        /**
         * The body is the encrypted EncryptedParams object, sent as JSON.
         */
        @Headers(
            "Accept: application/json",
            "content-type: application/json"
        )
        /**
         * The path is resolved against TSRuntimeParamsManager.baseUrl, which is given when the
         * manager is created.
         */
        @POST("events")
        fun sendEvents(@ParamMarker encryptedParams: EncryptedParams): TSCall<TSRiskActionEventResponse>
    }

    /**
     * Keeps the batch and the callback so the network outcome can be reported along with the
     * events it concerns.
     */
    @Keep
    class TSEventsTSCallback(
        private val context: Context,
        private val events: List<JSONObject>,
        private val callback: ITSDataManagerServerCallback?
    ) : TSCallback<TSRiskActionEventResponse> {
        @Keep
        override fun error(response: TSNetworkResponse<TSRiskActionEventResponse>) {
            // Transport failures become ConnectionError, and every other error response becomes
            // InternalError.
            val error = if (response is TSNetworkResponse.TSNetworkError) {
                TransmitSecurityAccountProtectionError.ConnectionError(
                    TSErrorFactory.createConnectionError()
                )
            } else {
                TransmitSecurityAccountProtectionError.InternalError(
                    TSErrorFactory.createInternalError()
                )
            }
            callback?.onError(error, events)
        }

        @Keep
        override fun success(response: TSNetworkResponse<TSRiskActionEventResponse>) {
            // success can also receive a response that is not Success; that case is logged as an
            // error and reported as an internal error.
            if (response is TSNetworkResponse.Success) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "Server response: $response"
                )
                callback?.apply {
                    // The body is nullable, so a Success without a body still calls onSuccess,
                    // with all three values null.
                    val successData =
                        (response.body as TSRiskActionEventResponse?)
                    onSuccess(
                        actionToken = successData?.actionToken,
                        sessionToken = successData?.sessionToken,
                        userID = successData?.userId,
                        events = events
                    )
                }
            } else {
                TSLog.e(
                    context,
                    TSModuleInfoRiskIDImp,
                    "Server response: $response"
                )
                callback?.onError(
                    AccountProtectionErrorFactory.internalError(),
                    events
                )
            }
        }
    }
}
