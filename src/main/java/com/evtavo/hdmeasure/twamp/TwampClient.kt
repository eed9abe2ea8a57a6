package com.evtavo.hdmeasure.twamp

import com.evtavo.hdmeasure.helpers.LogHelper
import java.nio.ByteBuffer
import kotlin.math.pow

private const val ALLBITS = 0xffffffffL
// Seconds between the NTP epoch (1900) and the Unix epoch (1970)
private const val TIMEOFFSET = 2208988800L
private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

val log = LogHelper("TwampClient")

fun dp(ms : Double) : String {
    if(kotlin.math.abs(ms) > 60 * 1000) return "%.1fmin".format(ms / (60 * 1000))
    if(kotlin.math.abs(ms) > 10 * 1000) return "%.1fsec".format(ms / 1000)
    if(kotlin.math.abs(ms) > 1 * 1000) return "%.2fsec".format(ms / 1000)
    if(kotlin.math.abs(ms) > 1 ) return "%.2fms".format(ms)
    return "%8f".format(ms * 1000).replace("\\..*$".toRegex(), "") + "us"
}

private val startDate = System.currentTimeMillis()
private val startNano = System.nanoTime()

fun now(): Double {
    val usec = (System.nanoTime() - startNano) / 1000
    return (startDate + (usec/1000)) / 1000.0 + ((usec%1000)/1000000.0)
}

fun timeNtp2py(data: ByteArray) : Double {
    val buf = ByteBuffer.wrap(data)
    val first = buf.int.toLong() and ALLBITS
    val second = buf.int.toLong() and ALLBITS
    return (first - TIMEOFFSET).toDouble() + ((second) / 2.0f.pow(32))
}

fun toBytes(buf: ByteBuffer) : ByteArray {
    buf.rewind()
    val bytes = ByteArray(buf.remaining())
    buf.get(bytes)
    return bytes
}

fun ByteArray.toHex() : String {
    val result = StringBuffer()

    forEach {
        val octet = it.toInt()
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}
