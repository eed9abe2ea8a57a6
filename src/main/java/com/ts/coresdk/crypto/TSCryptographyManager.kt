package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.IBiometricKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import javax.crypto.SecretKey

/**
 * Interface for TSCryptographyManager related operations
 */
@Keep
interface TSCryptographyManager {
    /**
     * Derives a secret key from a passphrase or PIN.
     *
     * @param passphraseOrPin The passphrase or PIN used to derive the key.
     * @param salt The salt used in the key derivation process.
     * @param iterations The number of iterations for the key derivation function.
     * @param outputKeyLength The desired length of the output key.
     * @param pbkdfAlgorithm The key derivation algorithm.
     * @return A SecretKey object representing the derived key.
     */
    suspend fun generateSecretKey(
        passphraseOrPin: CharArray,
        salt: ByteArray,
        iterations: Int,
        outputKeyLength: Int,
        pbkdfAlgorithm: String
    ): SecretKey

    /**
     * Generates a key pair under the given [alias].
     *
     * @param context The application context.
     * @param alias The alias for the key entry in the KeyStore.
     * @param withBiometricProtection If true then the key is built with biometric protection.
     * @param moduleInfo module information.
     * @param callback to return the result of generate KeyPair.
     */
    fun generateKeyPair(context: Context,
                        alias: String,
                        withBiometricProtection: Boolean,
                        moduleInfo: ITSModuleInfo,
                        callback: ICryptographyCallback)
    /**
     * Loads a key pair stored under the given [alias].
     *
     * @param context The application context.
     * @param alias The alias for the key entry in the KeyStore.
     * @param withBiometricProtection If true then it will return biometric key pair.
     * @param moduleInfo module information.
     * @param callback to return the result of loadKeyPair.
     */
    fun loadKeyPair(context: Context,
                    alias: String,
                    withBiometricProtection: Boolean,
                    moduleInfo: ITSModuleInfo,
                    callback: ICryptographyCallback)

    /**
     * Loads a key pair for signing with biometric authentication,
     * based on the provided [activity] and [alias].
     *
     * @param activity The activity to use for biometric prompt.
     * @param alias    The alias of the key.
     * @param moduleInfo module information.
     * @param callback to return the result of loadKeyPair.
     */
    fun loadKeyForSignWithBiometric(
        activity: FragmentActivity,
        alias: String,
        moduleInfo: ITSModuleInfo,
        callback: IBiometricKeyPairSCryptographyCallback
    )

    /**
     * Loads a key pair for signing stored under the given [alias].
     *
     * @param context The application context.
     * @param alias The alias for the key entry in the KeyStore.
     * @param moduleInfo module information.
     * @param callback to return the result of loadKeyPair.
     */
    fun loadKeyForSign(
        context: Context,
        alias: String,
        moduleInfo: ITSModuleInfo,
        callback: IKeyPairSCryptographyCallback
    )

    /**
     * Deletes a key pair from the Android KeyStore.
     *
     * @param context The application context.
     * @param alias The alias for the key entry in the KeyStore.
     * @param moduleInfo module information.
     * @param isBiometricKey Whether the key is a biometric key.
     * @return if the key is deleted or not.
     */
    fun deletelKey(
        context: Context,
        alias: String,
        moduleInfo: ITSModuleInfo,
        isBiometricKey: Boolean
    ): Boolean

    /**
     * Loads the device-specific key pair.
     *
     * @param context The application context.
     * @param moduleInfo module information.
     * @param callback callback to return the result of key loading.
     */
    fun loadDeviceKey(context: Context,
                      moduleInfo: ITSModuleInfo,
                      callback: ICryptographyCallback)

    /**
     * Encrypts [data] using the given secret [key].
     *
     * @param context The application context.
     * @param moduleInfo module information.
     * @param data The plain data that needs to be encrypted.
     * @param key The secret key used for encryption.
     *
     * @return encrypted data.
     */
    suspend fun encryptAES(
        context: Context,
        moduleInfo: ITSModuleInfo,
        data: ByteArray,
        key: SecretKey
    ): String

    /**
     * Encrypts a given plain data.
     *
     * @param context The application context.
     * @param dataToEncrypt The plain data that needs to be encrypted.
     * @param moduleInfo module information.
     * @return encrypted data.
     */
    fun encrypt(context: Context,
                dataToEncrypt: String,
                moduleInfo: ITSModuleInfo): String

    /**
     * Decrypts a given encrypted data.
     *
     * @param context The application context.
     * @param dataToDecrypt The encrypted data that needs to be decrypted.
     * @param moduleInfo module information.
     * @return decrypted data.
     */
    fun decrypt(context: Context,
                dataToDecrypt: String,
                moduleInfo: ITSModuleInfo): String

     /**
     * Decrypts a ciphered data to plain data using given key.
     *
     * @param encryptedData The ciphered data that should be decrypted.
     * @param key The key used for decryption.
     *
     * @return decrypted data.
     */
    suspend fun decryptAES(
        encryptedData: String,
        key: SecretKey
    ): ByteArray
}
