/*
 * Repeats a request up to maxRetries times when it fails with an IOException or answers 504, 429
 * or 503, pausing three seconds between attempts. The attempt counter is local to intercept, so
 * concurrent and later calls share no retry state. Only the last attempt is preceded by a
 * connectivity check, and a network without validated internet access ends the call there. Every
 * failure leaves as an IOException: the transport error if one occurred, otherwise a generic
 * exhaustion error, with anything else thrown inside wrapped.
 */
package com.ts.coresdk.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.exceptions.TSNoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection

class RetryInterceptor(private val context: Context, private val moduleInfo: ITSModuleInfo, maybeMaxRetries: Int?) : Interceptor {

    /**
     * Null or anything below 1 becomes 1, which means a single attempt with no sleep; 0 gives 1
     * and 3 stays 3.
     */
    private val maxRetries = maxOf(1, maybeMaxRetries ?: 1)

    override fun intercept(chain: Interceptor.Chain): Response {
        // The count lives in each call, so every request starts from the first attempt.
        var attemptCount = 1
        var lastIOException: IOException? = null
        try {
            TSLog.d(context, moduleInfo, "retry interception")

            val originalRequest = chain.request()
            while (attemptCount <= maxRetries) {
                TSLog.d(context, moduleInfo, "try to connect  $attemptCount")

                // With maxRetries 3, attempts 1 and 2 go straight out and attempt 3 checks the
                // network first; with maxRetries 1 the check runs before the only attempt. The
                // thrown TSNoConnectivityException is caught below and rethrown wrapped in
                // IOException.
                if (attemptCount == maxRetries) {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (activeNetwork == null || activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == false || activeNetwork.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ) == false
                    ) {
                        throw TSNoConnectivityException()
                    }
                }

                try {
                    TSLog.d(context, moduleInfo, "retry request")
                    val response = chain.proceed(originalRequest)
                    // Only these three codes are retried; any other response, error codes
                    // included, goes back to the caller as is.
                    if (response.isSuccessful || response.code !in listOf(
                            HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
                            429,
                            HttpURLConnection.HTTP_UNAVAILABLE
                        )
                    ) {
                        return response
                    }
                    // Release the unsuccessful response before another attempt
                    response.close()
                } catch (ioException: IOException) {
                    lastIOException = ioException
                    TSLog.d(context, moduleInfo, "retry IOException $lastIOException")
                }

                // The last attempt breaks instead of sleeping, so a full run of failures waits
                // (maxRetries - 1) × 3 seconds.
                if (attemptCount != maxRetries) {
                    try {
                        Thread.sleep(3000)
                    } catch (e: InterruptedException) {
                        try {
                            Thread.currentThread().interrupt()
                        } catch (t: Throwable) {
                            TSLog.e(context, moduleInfo, "retry InterruptedException $e")
                        }
                    }
                    attemptCount++
                } else {
                    break
                }
            }
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "retry Throwable $t")
            throw IOException(t)
        }

        // lastIOException is never cleared, so an IOException from an earlier attempt is thrown
        // even when a later attempt ended with a retryable status.
        lastIOException?.let {
            throw it
        }
        TSLog.e(context, moduleInfo, "Request failed after exhausting all retries")
        throw IOException("Request failed after exhausting all retries")
    }
}
