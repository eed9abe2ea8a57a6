/*
 * Builds a lowercase hex string from SecureRandom bytes, always two characters per byte, so its
 * length is twice byteAmount.
 */
package com.dynatrace.agent.util

import java.security.SecureRandom

internal object HexGenerator {
    @JvmStatic
    fun generateRandomHex(byteAmount: Int): String {
        val byteSequence = ByteArray(byteAmount)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(byteSequence)
        return buildString {
            for (i in 0 until byteAmount) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff". A
                // single-digit result such as "a" is padded to "0a".
                val hexValue = Integer.toHexString(0xFF and byteSequence[i].toInt())
                if (hexValue.length == 1) {
                    this.append('0')
                }
                this.append(hexValue)
            }
        }
    }
}
