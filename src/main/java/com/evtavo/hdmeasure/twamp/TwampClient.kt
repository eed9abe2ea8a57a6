/*
 * Runs one TWAMP test on its own thread, alongside time, formatting and byte helpers. run resolves
 * the host, then has a controller set up and start sessions. It then starts a session sender from
 * local port 20000 to the remote port the controller obtained, and polls every 100 ms until the
 * sender thread ends. Results go to the callback. Once the try block is entered, finally clears
 * running, closes controller and sender, and calls onDone.
 */
package com.evtavo.hdmeasure.twamp

import android.content.Context
import com.evtavo.hdmeasure.helpers.LogHelper
import com.evtavo.hdmeasure.helpers.TwampHelper
import com.evtavo.shared.entity.meas.TwampNoPacketsError
import com.evtavo.shared.entity.meas.TwampPortAllocError
import com.evtavo.shared.entity.meas.TwampResolveError
import com.evtavo.shared.entity.meas.TwampSetupError
import java.net.InetAddress
import java.nio.ByteBuffer
import kotlin.math.pow

/**
 * Masks an Int widened to Long so it keeps its unsigned 32-bit value.
 */
private const val ALLBITS = 0xffffffffL
// Seconds between the NTP epoch (1900) and the Unix epoch (1970)
private const val TIMEOFFSET = 2208988800L
private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

val log = LogHelper("TwampClient")

fun dp(ms : Double) : String {
    // Picks the first unit whose threshold abs(ms) exceeds. For example, 1500.0 gives "1.50sec",
    // while 0.25 becomes 250.000000 microseconds, cut at the decimal point to "250us".
    if(kotlin.math.abs(ms) > 60 * 1000) return "%.1fmin".format(ms / (60 * 1000))
    if(kotlin.math.abs(ms) > 10 * 1000) return "%.1fsec".format(ms / 1000)
    if(kotlin.math.abs(ms) > 1 * 1000) return "%.2fsec".format(ms / 1000)
    if(kotlin.math.abs(ms) > 1 ) return "%.2fms".format(ms)
    return "%8f".format(ms * 1000).replace("\\..*$".toRegex(), "") + "us"
}

/**
 * Captured once when the file loads; now() adds monotonic elapsed time to this wall-clock base.
 */
private val startDate = System.currentTimeMillis()
private val startNano = System.nanoTime()

fun now(): Double {
    val usec = (System.nanoTime() - startNano) / 1000
    // Returns Unix seconds: whole elapsed milliseconds are added to startDate, and the leftover
    // microseconds are added as a fraction.
    return (startDate + (usec/1000)) / 1000.0 + ((usec%1000)/1000000.0)
}

/**
 * Reads an 8-byte NTP timestamp, where the first word is seconds since 1900 and the second is a
 * fraction of 2^32. It returns Unix seconds.
 */
fun timeNtp2py(data: ByteArray) : Double {
    val buf = ByteBuffer.wrap(data)
    val first = buf.int.toLong() and ALLBITS
    val second = buf.int.toLong() and ALLBITS
    return (first - TIMEOFFSET).toDouble() + ((second) / 2.0f.pow(32))
}

fun toBytes(buf: ByteBuffer) : ByteArray {
    // Rewinds so the copy starts at position 0 and runs to the limit, whatever the current
    // position is.
    buf.rewind()
    val bytes = ByteArray(buf.remaining())
    buf.get(bytes)
    return bytes
}

fun ByteArray.toHex() : String {
    val result = StringBuffer()

    forEach {
        val octet = it.toInt()
        // Masking before the shift drops the sign extension of negative bytes, so both indices
        // stay within 0..15.
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}

/**
 * Orchestrator for running a single TWAMP test through to completion.
 */
class TwampClient(
    var context: Context,
    var host: String,
    var interval: Double?,
    var count: Int?,
    var callback: TwampCallback,
) : Thread() {

    var running = true
    private val twampHelper = TwampHelper(context)


    override fun run() {
        log.info { "Trying to get address from $host" }
        val address = twampHelper.getAddress(host)
        log.info { "Got address $address" }

        // This return happens before the try, so onDone is not called on this path.
        if (address == null) {
            callback.onTestError(TwampResolveError("could not resolve address"))
            running = false
            return
        }

        val address0 = address.hostAddress
        var controller: TwampController? = null
        var sender: TwampSessionSender? = null

        try {
            log.info {"Initiating controller"}
            controller = TwampController(address0)
            log.info {"Connection setup"}
            controller.connectionSetup()
            log.info {"Request session"}
            val success = controller.reqSession()
            if (!success) {
                callback.onTestError(TwampSetupError("Test request failed"))
                return
            }
            controller.startSessions()

            val sport = 20000
            val rport = controller.remote_port
            if (rport == null) {
                callback.onTestError(TwampPortAllocError("Could not get remote port"))
                return
            }
            sender = TwampSessionSender(sport, address0, rport, callback)
            sender.name = "twl_responder"
            sender.start()
            callback.onStart(sender.stats)

            // Blocks until the sender thread ends; an InterruptedException from sleep falls into
            // the catch below.
            while (sender.isAlive) {
                sleep(100)
            }

            sender.close()
            controller.stopSessions()

            // Zero packets received counts as an error even though setup succeeded.
            if (sender.stats.count == 0) {
                callback.onTestError(TwampNoPacketsError("No packets were received back"))
            } else {
                callback.onTestSuccess()
            }
        } catch (ex: Exception) {
            callback.onTestError(TwampSetupError("Unknown error during setup: ${ex.message}"))
        } finally {
            running = false
            controller?.close()
            sender?.close()
            callback.onDone()
        }
    }
}
