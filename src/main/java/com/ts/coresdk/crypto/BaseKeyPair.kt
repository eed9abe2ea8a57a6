package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * A key pair of the key store as the modules see it.
 */
@Keep
interface BaseKeyPair {

    /**
     * Hex SHA-256 of the public key data; it identifies the key to the server.
     */
    val keyId: String?

    /**
     * The key algorithm, "RSA" or "EC".
     */
    val keyType: String

    /**
     * The public key, Base64 (X.509).
     */
    val publicKeyData: String
}
