/*
 * Produces a zero-padded, upper-case hexadecimal CRC-32 checksum of a string's UTF-8 bytes, and
 * random UUID strings.
 */
package com.evtavo.shared.helpers

import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32

class ApiUtil {
    fun crc32(str: String): String {
        val bytes = str.toByteArray(charset = Charset.forName("UTF-8"))
        val checksum = CRC32()
        checksum.update(bytes, 0, bytes.size)
        var crc32 = java.lang.Long.toHexString(checksum.value).uppercase(Locale.getDefault())
        val sb = StringBuilder()
        // CRC-32 fits in 32 bits, so padding to 8 hex digits gives a fixed width, e.g. value 0x1A
        // becomes 0000001A.
        val digits = 8 - crc32.length
        for (i in 1..digits) {
            sb.append("0")
        }
        crc32 = sb.append(crc32).toString()

        return crc32
    }

    fun uuid(): String {
        return UUID.randomUUID().toString()
    }
}
