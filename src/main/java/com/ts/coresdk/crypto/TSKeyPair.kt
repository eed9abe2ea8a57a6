/*
 * Wraps a stored key's public data and signs with the key named by keyTag through
 * TSCryptographyManagerImp.signWithKey. Subclasses supply the signature authenticator and turn the
 * shared sign result into their own callback type through returnSignResult, which the inner
 * callback calls.
 */
package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.util.Util

@Keep
abstract class TSKeyPair<CONTEXT : Context, RESULT, CALLBACK: TSCryptographySignCallback<RESULT>> internal constructor(
    context: Context,
    moduleInfo: ITSModuleInfo,
    internal val keyTag: String,
    private val keyData: Encryptor.PublicKeyData
) : BaseKeyPair {
    /**
     * Computed once at construction: the public key data is converted to hex, and that hex is
     * SHA-256 hashed into a hex string, which may be null.
     */
    override val keyId: String? = Util.calcHexStringEncodedSha256Hash(
        context.applicationContext,
        moduleInfo,
        Util.asciiToHex(keyData.data)
    )

    override val keyType: String
        get() = keyData.type

    override val publicKeyData: String
        get() = keyData.data

    abstract fun returnSignResult(result: CryptographyBiometricSignResult, resultCallback: CALLBACK)

    open fun sign(
        context: CONTEXT,
        moduleInfo: ITSModuleInfo,
        rawData: ByteArray,
        callback: CALLBACK
    ) {
        TSCryptographyManagerImp.signWithKey(
            context,
            moduleInfo,
            signatureAuthenticator(callback),
            keyTag,
            rawData,
            CryptographySignCallbackImp(callback)
        )
    }

    /**
     * May return null; the value is passed unchanged to signWithKey.
     */
    abstract fun signatureAuthenticator(callBack: CALLBACK): SignatureAuthenticator?

    inner class CryptographySignCallbackImp(val callback: CALLBACK) : CryptographySignCallback {
        override fun onResult(result: CryptographyBiometricSignResult) {
            returnSignResult(result, callback)
        }
    }
}
