package com.obridex.accountprotection.crypto

import androidx.annotation.Keep

/**
 * A class representing the encrypted parameters.
 *
 * @property data The encrypted data.
 * @property key The key used for encryption.
 * @property dataType The type of data being encrypted.
 */
@Keep
data class EncryptedParams(
        val data: String,
        val key: String,
        val dataType: String
)
