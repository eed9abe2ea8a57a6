package com.dynatrace.android.sessionreplay.data.screenshots.hashing

import android.annotation.SuppressLint
import java.math.BigInteger
import java.security.MessageDigest

internal class MD5ByteArrayHasher : ByteArrayHasher {

    @SuppressLint("GetInstance")
    // MD5 serves here as a content hash of the byte array, returned in hex.
    override fun hash(byteArray: ByteArray): String {
        // A new MessageDigest is created on every call, so calls share no digest state.
        val md = MessageDigest.getInstance("MD5")
        md.update(byteArray)
        // Signum 1 reads the digest as a non-negative number, so the hex output never starts with
        // a minus sign.
        val hashBigInteger = BigInteger(1, md.digest())
        return hashBigInteger.toString(16)
    }
}
