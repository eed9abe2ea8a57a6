package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

import com.ts.coresdk.crypto.Encryptor

/**
 * Data class that stores information on a keypair
 */
@Keep
data class TSKeypairData(val keyTag: String, val publicKeyData: Encryptor.PublicKeyData)
