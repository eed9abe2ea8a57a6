package com.ts.coresdk.crypto

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.logic.CryptoEngine
import com.ts.coresdk.crypto.logic.CryptographyActionError
import com.ts.coresdk.crypto.logic.SignWithKeyResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the crypto engine's operations for the key pairs.
 */
internal object TSCryptographyManagerImp {

    /**
     * Signs rawData with the key under keyTag off the main thread (after the authenticator, if any,
     * has unlocked the signature); the callback gets the result on the main thread.
     */
    fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        keyTag: String,
        rawData: ByteArray,
        callback: CryptographySignCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                when (val signed = CryptoEngine.signWithKey(context, moduleInfo, authenticator, keyTag, rawData)) {
                    is SignWithKeyResult.Success -> CryptographyBiometricSignResult.Success(signed.signedString)
                    is SignWithKeyResult.Failure -> CryptographyBiometricSignResult.Failure(signed.error)
                }
            } catch (e: Throwable) {
                TSLog.e(context, moduleInfo, "Failed to sign data", e)
                CryptographyBiometricSignResult.Failure(CryptographyActionError.Other(e.message, e))
            }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }
}
