/*
 * Declares the crypto operations the SDK exposes, covering key signing, key generation and
 * loading, string encryption, and AES with a caller-supplied key. @Keep prevents code shrinking
 * from removing or renaming the interface. Callers reach the suspend methods only from coroutines.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator

import javax.crypto.SecretKey

@Keep
interface CryptoService {
    suspend fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        authenticator: SignatureAuthenticator?,
        alias: String,
        data: ByteArray
    ): SignWithKeyResult

    @Throws(Exception::class)
    fun clearKey(alias: String)

    @Throws(Exception::class)
    fun generateSecretKey(
        password: CharArray,
        salt: ByteArray,
        iterationCount: Int,
        keyLength: Int,
        cipherAlgo: String
    ): SecretKey

    fun encrypt(
        context: Context,
        key: String,
        moduleInfo: ITSModuleInfo
    ): String

    fun decrypt(
        context: Context,
        value: String,
        moduleInfo: ITSModuleInfo
    ): String

    /**
     * The returned string has the "iv]ciphertext" form that decryptAES accepts.
     */
    suspend fun encryptAES(
        context: Context,
        moduleInfo: ITSModuleInfo,
        data: ByteArray,
        secretKey: SecretKey
    ): String

    suspend fun decryptAES(value: String, secretKey: SecretKey): ByteArray

    /**
     * The outcome is delivered through listener rather than as a return value.
     */
    fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        alias: String,
        userAuthenticationRequired: Boolean,
        keyOwnerId: String,
        listener: Encryptor.GenerateKeysListener
    )

    /**
     * The result is nullable, so callers must handle a missing key pair.
     */
    @Throws(Exception::class)
    fun loadKeyPair(
        context: Context,
        moduleInfo: ITSModuleInfo,
        alias: String
    ): TSKeypairData?
}
