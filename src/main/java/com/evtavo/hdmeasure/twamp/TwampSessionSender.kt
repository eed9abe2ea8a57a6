/*
 * Runs one measurement session as a single loop that does two things on each pass. First it reads
 * every reply the selector reports as ready, turns the timestamps in each reply into delay
 * figures, and feeds them to the shared TwampStatistics. Then it sends the next numbered probe
 * once its scheduled time has passed. Probes are paced by interval and capped at count. The loop
 * ends when the reply echoing the last sender sequence arrives, when the overall deadline passes,
 * or on any exception, and the statistics are dumped in every case.
 */
package com.evtavo.hdmeasure.twamp

import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import kotlin.math.floor
import kotlin.math.max

/**
 * With the defaults, the session sends 100 probes 10 ms apart to remote_addr:remote_port from
 * local_port.
 */
class TwampSessionSender @Throws(IOException::class) constructor(
    local_port: Int,
    private val remote_addr: String,
    private val remote_port: Int,
    private val callback: TwampCallback,
    private val interval: Double = .01,
    private val count: Int = 100
) : UdpSession(null, local_port) {

    /**
     * total is preset to the planned probe count, so the loss percentages that dump reports are
     * relative to every probe this session intends to send.
     */
    val stats = TwampStatistics().apply {
        total = count
    }

    override fun run() {
        var sentSeqNum = 0
        var rmt_seq: Int;
        var loc_seq: Int;
        var timenow: Double
        var next_packet_time = now()
        // The deadline allows the whole send schedule plus 5 seconds of grace; for example, 100
        // probes at 0.01 s end 6 seconds after the start.
        val completion_timeout = next_packet_time + this.count * this.interval + 5
        try {
            while (running) {
                // selectNow does not block, so this inner loop drains every reply that is ready
                // and then falls through to the send step.
                while (selector!!.selectNow() > 0) {
                    val data = recvfrom()
                    if (data != null) {
                        val packet = data[0] as ByteArray
                        val sender = data[1] as SocketAddress
                        // 36 bytes is the smallest reply that holds the last timestamp, which is
                        // read from bytes 28 to 36.
                        if (packet.size < 36) {
                            log.error { "short packet receive: ${packet.size} bytes" }
                            continue
                        }
                        // The receive time is taken straight after the read so that local
                        // processing adds as little as possible to the delays.
                        val rcv_time = now()

                        /* reply layout read here:
                            reflector seq at 0
                            timestamps at 4, 16 and 28
                            sender seq at 24
                         */
                        val snd_time = timeNtp2py(packet.copyOfRange(4, 12))
                        val irmt_time = timeNtp2py(packet.copyOfRange(16, 24))
                        val ormt_time = timeNtp2py(packet.copyOfRange(28, 36))
                        // The round trip adds the two legs and clamps the result at zero; for
                        // example, snd 10.000, irmt 10.020, ormt 10.021 and rcv 10.045 give (0.020
                        // + 0.024) × 1000 = 44 ms.
                        val rtt = max(0.0, (irmt_time - snd_time + (rcv_time - ormt_time)) * 1000)
                        val otmt = max(0.0, ((irmt_time - ormt_time) * 1000))
                        val itmt = max(0.0, (rcv_time - snd_time) * 1000)
                        val buf = ByteBuffer.wrap(packet)
                        // The ByteBuffer reads big-endian ints: the first comes from offset 0,
                        // then the position jumps to offset 24 for the echoed sender sequence.
                        rmt_seq = buf.int
                        buf.position(24);
                        loc_seq = buf.int
                        log.info { "Reply from ${sender.toString()} [rseq=${rmt_seq} sseq=${loc_seq} rtt=${"%.2fms".format(rtt)} outbound=${"%.2fms".`format`(otmt)} inbound=${"%.2fms".`format`(itmt)}]" }
                        stats.add(rtt, otmt, itmt, rmt_seq, loc_seq)
                        callback?.onStatsUpdate()
                        // With count 100, the loop stops as soon as the reply carrying sseq 99
                        // arrives, even if earlier replies are still outstanding.
                        if (loc_seq + 1 == this.count) {
                            log.info { "All packets received back" }
                            running = false
                        }
                    }
                }

                timenow = now()
                if (now() >= next_packet_time && sentSeqNum < this.count) {
                    // The schedule advances by interval rather than from the current time, so
                    // pacing does not drift. If the loop falls behind, the following passes send
                    // one probe each until the schedule catches up.
                    next_packet_time += this.interval

                    //send packet
                    val _now = timenow
                    // The fixed offset is added to the current seconds, and then only the low 32
                    // bits of the whole part are kept.
                    val ntp = 2208988800 + _now

                    // The 14-byte probe holds a 4-byte sequence, 4-byte seconds, a 4-byte fraction
                    // and a 2-byte trailing value.
                    val packet = ByteBuffer.allocate(14)
                    packet.putInt(sentSeqNum)
                    packet.putInt((ntp.toLong() and 0xFFFFFFFF).toInt())
                    // The fraction scales the sub-second part to 32 bits; for example, 5.25 s
                    // gives 0.25 × 0xFFFFFFFF, which truncates to 1073741823.
                    packet.putInt((((_now - floor(_now)) * 0xFFFFFFFF).toLong() and 0xffffffff).toInt())
                    packet.putShort(16383.toShort())

                    sendto(toBytes(packet), InetSocketAddress(remote_addr, remote_port))
                    log.info { "Sent to $remote_addr [sseq=$sentSeqNum]" }
                    sentSeqNum++
                }
                // This check only ends the loop at the next pass, so replies still in flight after
                // the deadline are ignored.
                if (timenow > completion_timeout) {
                    log.info { "Receive timeout for last packet (don't wait anymore)" }
                    running = false
                }
            }
        } catch (e: Exception) {
            // any error ends the session
            log.error { "session ended with error: $e" }
        }
        finally {
            stats?.dump()
        }
    }

}
