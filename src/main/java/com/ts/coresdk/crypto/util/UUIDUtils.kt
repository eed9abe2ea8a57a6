package com.ts.coresdk.crypto.util

import android.util.Base64

import java.security.SecureRandom

/**
 * Byte, hex and Base64 conversions and random bytes for the crypto session.
 */
object UUIDUtils {

    private val random = SecureRandom()

    @JvmStatic
    fun byteArrayToBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    @JvmStatic
    fun base64ToByteArray(base64: String): ByteArray = Base64.decode(base64, Base64.NO_WRAP)

    /**
     * Lower-case hex, two digits per byte.
     */
    @JvmStatic
    fun hexStringFromByteArray(bytes: ByteArray): String = Util.hexStringFromByteArray(bytes)

    @JvmStatic
    fun generateRandomBytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }
}
