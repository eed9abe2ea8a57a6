/*
 * Builds Retrofit service implementations and keeps one Retrofit for each settings key. Both
 * public entry points turn their arguments into a RetroFitDispatcherKey, pass it to buildRetrofit
 * and create the requested interface. If anything is thrown, they log it and return null.
 * buildRetrofit assembles an OkHttp client with logging, header, retry and encryption
 * interceptors. It then stores the result in retrofitCache and records the session identity in
 * sessionHashByKey, writing both maps together.
 */
package com.ts.coresdk.network.remote.controller

import android.content.Context
import com.google.gson.GsonBuilder
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherConfig
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.session.CryptoSession
import com.ts.coresdk.network.interceptor.EncryptionInterceptor
import com.ts.coresdk.network.interceptor.GzipHeaderInterceptor
import com.ts.coresdk.network.interceptor.RetryInterceptor
import com.ts.coresdk.network.interceptor.ServerLogger
import com.ts.coresdk.network.remote.TSCallAdapterFactory
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * do remote operation by using retrofit
 * */
object RetrofitController {

    /**
     * dispatcher key to Retrofit cache
     * */
    private val retrofitCache = mutableMapOf<RetroFitDispatcherKey, Retrofit>()
    /**
     * The session each key was last built with. A cached Retrofit is reused only if the most
     * recent build for its own key used the same session.
     */
    private val sessionHashByKey = mutableMapOf<RetroFitDispatcherKey, Int?>()

    /**
     * build a Retrofit for the given key, or reuse the cached one
     * when the same cryptoSession is used again
     * */
    private fun buildRetrofit(
        context: Context,
        info: ITSModuleInfo,
        baseUrl: String,
        key: RetroFitDispatcherKey,
        cryptoSession: CryptoSession?
    ): Retrofit {
        // Uses the identity hash, not equals, so only the very same session object matches; it is
        // null when no session is given.
        val sessionHash = cryptoSession?.let { System.identityHashCode(it) }

        // Reuse needs a matching stored hash and a non-null session, so a call with a null session
        // always builds a new Retrofit and replaces the cached one.
        retrofitCache[key]?.let { cachedRetrofit ->
            if (sessionHashByKey[key] == sessionHash && cryptoSession != null) {
                TSLog.d(context, info, "Reusing Retrofit with same cryptoSession.")
                return cachedRetrofit
            }
        }

        val httpLoggingInterceptor = HttpLoggingInterceptor(ServerLogger(context, info)).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        // Defaults to 35 seconds for the read and write timeouts; createFromConfig always passes
        // null here, so it always gets 35.
        val connectionTimeoutSec = key.connectionTimeoutInSeconds ?: 35L

        // Application interceptors run in the order they are added: logging first, then gzip and
        // extra headers, then retry, and encryption last.
        val client = OkHttpClient.Builder()
            .readTimeout(connectionTimeoutSec, TimeUnit.SECONDS)
            .writeTimeout(connectionTimeoutSec, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(GzipHeaderInterceptor(key.gzipEnabled, key.additionalHeaders))
            .addInterceptor(RetryInterceptor(context, info, key.retryCount))
            .addInterceptor(EncryptionInterceptor(context, info, cryptoSession))
            .apply {
                // Without a limit, the builder keeps OkHttp's default dispatcher; with a limit of
                // 3, a new Dispatcher makes a fourth concurrent call to the same host wait.
                key.maxParallelRequest?.let {
                    dispatcher(Dispatcher().apply { this.maxRequestsPerHost = it })
                }
            }
            .build()

        // Lenient parsing accepts slightly malformed JSON, and characters such as < are written
        // unescaped.
        val gson = GsonBuilder().disableHtmlEscaping().setLenient().create()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(TSCallAdapterFactory(context, key.forbiddenUrls, info))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build().also {
                // The cache entry and its session hash are stored together, so the reuse check
                // compares against the session this instance was built with.
                retrofitCache[key] = it
                sessionHashByKey[key] = sessionHash
            }
    }

    /**
     * create a RetroFit Dispatcher (Interface)
     * */
    fun <T> createFromFullConfig(
        context: Context,
        info: ITSModuleInfo,
        retrofitDispatcherFullConfig: RetrofitDispatcherFullConfig?,
        baseUrl: String,
        classType: Class<T>
    ): T? {
        return try {
            // A null config falls back to a default-constructed one, so the key still gets filled
            // in.
            val dispatcherFullConfig = retrofitDispatcherFullConfig ?: RetrofitDispatcherFullConfig()

            val key = RetroFitDispatcherKey(
                baseUrl = baseUrl,
                forbiddenUrls = dispatcherFullConfig.forbiddenUrls,
                gzipEnabled = dispatcherFullConfig.gzipEnabled,
                additionalHeaders = dispatcherFullConfig.additionalHeaders,
                maxParallelRequest = dispatcherFullConfig.maxParallelRequest,
                retryCount = dispatcherFullConfig.retryCount,
                connectionTimeoutInSeconds = dispatcherFullConfig.connectionTimeoutInSeconds,
                name = dispatcherFullConfig.name
            )

            // No session is passed, so this path never reuses a cached instance.
            buildRetrofit(context, info, baseUrl, key, null).create(classType)
        } catch (e: Throwable) {
            // Any failure, including a base URL that Retrofit.Builder rejects, is logged and
            // becomes a null result.
            TSLog.e(context, info, "caught an error in TSNetworkController.createII ", e)
            null
        }
    }

    /**
     * create a RetroFit Dispatcher (Interface)
     * */
    fun <T> createFromConfig(
        context: Context,
        info: ITSModuleInfo,
        baseUrl: String,
        forbiddenUrls: List<String>?,
        classType: Class<T>,
        gzipEnabled: Boolean?,
        additionalHeaders: Map<String, String>?,
        autoRetry: Boolean,
        retrofitDispatcherConfig: RetrofitDispatcherConfig?,
        cryptoSession: CryptoSession?
    ): T? {
        return try {
            // autoRetry becomes a retry count of 2 or null, and the timeout field stays null.
            val key = RetroFitDispatcherKey(
                baseUrl = baseUrl,
                forbiddenUrls = forbiddenUrls,
                gzipEnabled = gzipEnabled,
                additionalHeaders = additionalHeaders,
                maxParallelRequest = retrofitDispatcherConfig?.maxParallelRequest,
                retryCount = if (autoRetry) 2 else null,
                connectionTimeoutInSeconds = null,
                name = retrofitDispatcherConfig?.name
            )

            buildRetrofit(context, info, baseUrl, key, cryptoSession).create(classType)

        } catch (e: Throwable) {
            TSLog.e(context, info, "caught an error in TSNetworkController.create ", e)
            null
        }
    }
}
