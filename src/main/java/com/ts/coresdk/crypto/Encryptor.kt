package com.ts.coresdk.crypto

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair

import javax.crypto.SecretKey

/**
 * Key store operations of the core (AndroidKeyStoreEncryptor).
 */
@Keep
interface Encryptor {

    /**
     * The public part of a generated key: data is the Base64 (X.509) encoding, type the algorithm
     * ("RSA" or "EC").
     */
    @Keep
    data class PublicKeyData(val data: String, val type: String)

    @Keep
    interface GenerateKeysListener {
        fun onKeyGenerated(publicKeyData: PublicKeyData)

        fun onKeyGenerationFailure(error: KeyStoreError.KeyStoreErrorDetails?)
    }

    /**
     * Generates a key pair under alias in the background; the listener is called on the main thread.
     */
    fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        alias: String,
        userAuthenticationRequired: Boolean,
        algorithm: String,
        listener: GenerateKeysListener
    )

    fun clearKey(keyAlias: String)

    fun generateSecretKey(
        password: CharArray,
        salt: ByteArray,
        iterationCount: Int,
        algorithmSpecificKeySize: Int,
        algorithm: String
    ): SecretKey

    /**
     * The key pair stored under alias, or null when there is none.
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun getKeyPair(context: Context, moduleInfo: ITSModuleInfo, alias: String): KeyPair?
}
