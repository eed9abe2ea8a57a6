package com.ts.coresdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.logic.CryptoService
import com.ts.coresdk.crypto.logic.TSKeypairData

import java.security.PrivateKey

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The key store side of the crypto engine: key pairs and secret keys through AndroidKeyStoreEncryptor,
 * and encryption of stored data with a per-module AES key kept in the Android key store.
 */
abstract class CryptoBase : CryptoService {

    private val encryptor = AndroidKeyStoreEncryptor()

    private val dataKeyLock = Any()

    /**
     * The private key of the key pair under alias; throws when there is none.
     */
    protected fun loadPrivateKey(context: Context, moduleInfo: ITSModuleInfo, alias: String): PrivateKey =
        encryptor.getPrivateKey2(context, moduleInfo, alias)

    /**
     * "SHA256withECDSA" for EC keys, "SHA256withRSA/PSS" for RSA keys.
     */
    protected fun getSignatureAlgorithm(algorithm: String): String = encryptor.getSignatureAlgorithm(algorithm)

    override fun clearKey(alias: String) {
        encryptor.clearKey(alias)
    }

    override fun generateSecretKey(
        password: CharArray,
        salt: ByteArray,
        iterationCount: Int,
        keyLength: Int,
        cipherAlgo: String
    ): SecretKey = encryptor.generateSecretKey(password, salt, iterationCount, keyLength, cipherAlgo)

    /**
     * AES-GCM with the module's data key; the result is Base64(iv) + "]" + Base64(ciphertext).
     */
    override fun encrypt(context: Context, key: String, moduleInfo: ITSModuleInfo): String {
        val cipher = Cipher.getInstance(DATA_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, dataKey(moduleInfo))
        val encrypted = cipher.doFinal(key.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR +
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * Reverses encrypt; throws for text that encrypt did not produce with this module's key.
     */
    override fun decrypt(context: Context, value: String, moduleInfo: ITSModuleInfo): String {
        val parts = value.split(SEPARATOR)
        require(parts.size == 2) { "Invalid encrypted text format" }
        val iv = Base64.decode(parts[0], Base64.NO_WRAP)
        val data = Base64.decode(parts[1], Base64.NO_WRAP)
        val cipher = Cipher.getInstance(DATA_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, dataKey(moduleInfo), GCMParameterSpec(GCM_TAG_BITS, iv))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    /**
     * Generates an EC key pair under alias for keyOwnerId's module; the listener gets the public
     * key on the main thread.
     */
    override fun generateKeys(
        context: Context,
        moduleInfo: ITSModuleInfo,
        alias: String,
        userAuthenticationRequired: Boolean,
        keyOwnerId: String,
        listener: Encryptor.GenerateKeysListener
    ) {
        encryptor.generateKeys(context, moduleInfo, alias, userAuthenticationRequired, KEY_PAIR_ALGORITHM, listener)
    }

    /**
     * The stored key pair's public part under alias, or null when none is stored.
     */
    override fun loadKeyPair(context: Context, moduleInfo: ITSModuleInfo, alias: String): TSKeypairData? {
        val keyPair = encryptor.getKeyPair(context, moduleInfo, alias) ?: return null
        val publicKey = keyPair.public
        return TSKeypairData(
            alias,
            Encryptor.PublicKeyData(Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP), publicKey.algorithm)
        )
    }

    private fun dataKey(moduleInfo: ITSModuleInfo): SecretKey = synchronized(dataKeyLock) {
        val alias = DATA_KEY_PREFIX + moduleInfo.subSystemName()
        val keyStore = encryptor.keyStore
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        generator.generateKey()
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val DATA_KEY_PREFIX = "ts_data_"
        private const val DATA_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val GCM_TAG_BITS = 128
        private const val SEPARATOR = "]"
        private const val KEY_PAIR_ALGORITHM = "EC"
    }
}
