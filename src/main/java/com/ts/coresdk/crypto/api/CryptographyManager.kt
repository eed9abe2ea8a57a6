package com.ts.coresdk.crypto.api

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.KeyStoreError
import com.ts.coresdk.crypto.logic.CryptoEngine
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

/**
 * The cryptography API of the core for the SDK modules.
 */
@Keep
object CryptographyManager {

    private const val DEVICE_KEY_PREFIX = "ts_device_key_"

    /**
     * Encrypts data with the module's data key; null when encryption fails.
     */
    fun encrypt(context: Context, data: String, moduleInfo: ITSModuleInfo): String? = try {
        CryptoEngine.encrypt(context, data, moduleInfo)
    } catch (e: Throwable) {
        TSLog.e(context, moduleInfo, "Failed to encrypt data", e)
        null
    }

    /**
     * Decrypts what encrypt produced; null when decryption fails.
     */
    fun decrypt(context: Context, data: String, moduleInfo: ITSModuleInfo): String? = try {
        CryptoEngine.decrypt(context, data, moduleInfo)
    } catch (e: Throwable) {
        TSLog.e(context, moduleInfo, "Failed to decrypt data", e)
        null
    }

    /**
     * Delivers the key pair to sign with: the one stored under alias (the module's device key when
     * alias is null), generated first when none is stored.
     */
    fun loadKeyForSign(
        context: Context,
        alias: String?,
        moduleInfo: ITSModuleInfo,
        callback: IKeyPairSCryptographyCallback
    ) {
        val keyAlias = alias ?: (DEVICE_KEY_PREFIX + moduleInfo.subSystemName())
        val stored = try {
            CryptoEngine.loadKeyPair(context, moduleInfo, keyAlias)
        } catch (e: Throwable) {
            TSLog.e(context, moduleInfo, "Failed to load key pair", e)
            callback.onFetchKeyPair(
                RegularKeyPairResult.Error(CryptographyError.LoadKeyFailed(e.message ?: "Failed to load key pair", e))
            )
            return
        }
        if (stored != null) {
            callback.onFetchKeyPair(
                RegularKeyPairResult.Success(TSRegularKeyPair(context, moduleInfo, stored.keyTag, stored.publicKeyData))
            )
            return
        }
        CryptoEngine.generateKeys(
            context,
            moduleInfo,
            keyAlias,
            false,
            moduleInfo.tenantID(),
            object : Encryptor.GenerateKeysListener {
                override fun onKeyGenerated(publicKeyData: Encryptor.PublicKeyData) {
                    callback.onFetchKeyPair(
                        RegularKeyPairResult.Success(TSRegularKeyPair(context, moduleInfo, keyAlias, publicKeyData))
                    )
                }

                override fun onKeyGenerationFailure(error: KeyStoreError.KeyStoreErrorDetails?) {
                    callback.onFetchKeyPair(
                        RegularKeyPairResult.Error(
                            CryptographyError.GenerateKeyFailed(error?.error ?: "Failed to generate key pair", error?.throwable)
                        )
                    )
                }
            }
        )
    }
}
