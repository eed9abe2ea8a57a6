/*
 * Implements KeyProvider with fixed AES settings: algorithm and mode strings, plus a 16-byte key
 * rebuilt on every read. Extra getters return a CBC transformation and SHA-512 and SHA-256 digest
 * names.
 */
package com.evlatra.myaccount.injection.providers

import rogers.platform.common.io.KeyProvider

class InfoSupply : KeyProvider {

    override val algorithm get() = "AES"

    override val mode: String get() {
        return "AES/GCM/NoPadding"
    }

    fun getCipherMode(): String {
        return "AES/CBC/PKCS5Padding"
    }

    fun getAppHashAlgorithm(): String {
        return "SHA-512"
    }

    fun getNetworkHashAlgorithm(): String {
        return "SHA-256"
    }

    /**
     * Sixteen bytes matches the AES-128 key size.
     */
    override val appKey: ByteArray get() {
        val key = byteArrayOf(
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15
        )
        // Hand out a copy so callers cannot alter the key bytes
        val trimmedKey = ByteArray(16)
        System.arraycopy(key, 0, trimmedKey, 0, 16)
        return trimmedKey
    }
}
