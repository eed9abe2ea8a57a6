/*
 * Turns the callback-based CryptographyManager.loadKeyForSign into a suspend function that returns
 * the signing key pair, or null. The nested callback resumes the suspended coroutine with the key
 * pair on success and with null on error. A synchronous throw from loadKeyForSign is logged and
 * also resumes with null.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import androidx.annotation.Keep
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import com.ts.coresdk.crypto.logic.TSRegularKeyPair
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object TSDevicePairKeyProvider {
    suspend fun fetchDevicePairKey(context: Context) = suspendCoroutine { continuation ->
        try {
            CryptographyManager.loadKeyForSign(
                context, null,
                TSModuleInfoRiskIDImp,
                KeyPairSCryptographyCallbackImp(continuation)
            )
        } catch (e: Throwable) {
            TSLog.e(context,TSModuleInfoRiskIDImp,"Failed to load device key pair",e)
            // Without this resume, the caller would stay suspended, because no callback result
            // would arrive.
            continuation.resume(null)
        }
    }

    @Keep
    class KeyPairSCryptographyCallbackImp(private val continuation: Continuation<TSRegularKeyPair?>) :IKeyPairSCryptographyCallback {
        /**
         * An Error result resumes with null, so callers handle a failed load the same way as a
         * missing key.
         */
        override fun onFetchKeyPair(result: RegularKeyPairResult) {
            continuation.resume(
                when(result) {
                    is RegularKeyPairResult.Error -> null
                    is RegularKeyPairResult.Success -> result.keyPair
                }
            )
        }
    }
}
