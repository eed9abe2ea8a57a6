/*
 * Drives the client side of a TWAMP control connection over one TCP socket. The constructor
 * connects, and then calls go in order: connectionSetup for the greeting, unauthenticated setup
 * and Server Start; reqSession once per test session; startSessions; and stopSessions. Every
 * message is a fixed-size big-endian ByteBuffer written through send, and every reply is read at
 * its exact length by receive. The sessions accepted by reqSession are counted in nbrSessions,
 * which stopSessions reports to the server and then resets. Server rejections throw IOException
 * during setup but only make reqSession return false.
 */
package com.evtavo.hdmeasure.twamp

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer

/**
 * One instance of TwampController controls one TWAMP client (sender) and server (responder) pair.
 */
class TwampController(
    server: String = "",
    tcp_port: Int = 862,
    timeout: Int = 7000,
    tos: Int = 0x88,
    ipversion: Int = 4
) {
    /**
     * Mode bits from the Server Greeting. It starts at 1, connectionSetup overwrites it, and it is
     * read only there.
     */
    private var smode = 1

    private val socket = Socket()
    private val dis: DataInputStream
    private val dos: DataOutputStream

    /**
     * Sessions accepted since the last stopSessions. It is written into Stop Sessions and then set
     * back to zero.
     */
    private var nbrSessions = 0
    /**
     * Responder port from the most recent Session Accept. It stays null until reqSession first
     * reads a reply.
     */
    var remote_port: Int? = null

    /**
     * Connecting happens here, so creating an instance blocks for up to timeout ms and throws if
     * the server can't be reached. The soTimeout line applies the same limit to every later read.
     */
    init {
        val address = InetSocketAddress(server, tcp_port)
        // Control messages are small, so Nagle delay is turned off to send each one at once.
        socket.tcpNoDelay = true
        socket.reuseAddress = false
        socket.keepAlive = true
        socket.soTimeout = timeout
        socket.connect(address, timeout)
        dis = DataInputStream(socket.getInputStream())
        dos = DataOutputStream(socket.getOutputStream())
    }

    fun send(bb: ByteBuffer) {
        send(toBytes(bb))
    }

    /**
     * Flushing here matters because each send is followed by a receive that blocks for the
     * server's reply, which could not come while the request sat in the buffer.
     */
    fun send(buf: ByteArray) {
        log.info { "CTRL.TX " + buf.toHex() }
        dos.write(buf)
        dos.flush()
    }

    /**
     * Reads exactly len bytes, the whole message, so callers can index fixed offsets into it. A
     * closed connection throws EOFException; each read blocks for at most the socket timeout (7000
     * ms by default).
     */
    private fun receive(len: Int): ByteArray {
        val rbuf = ByteArray(len)
        dis.readFully(rbuf)
        log.info { "CTRL.RX " + rbuf.toHex() + " ${rbuf.size}" }
        return rbuf
    }

    private infix fun unpack32_int(buf: ByteArray): Int {
        return ((buf[0].toInt() and 0xFF shl 24) or (buf[1].toInt() and 0xFF) shl 16 or
                (buf[2].toInt() and 0xFF)) shl 8 or (buf[3].toInt() and 0xFF)
    }

    /**
     * Streams are closed before the socket, and any exception is discarded, so callers can use
     * close in cleanup paths without a try.
     */
    fun close() {
        try {
            dis.close()
            dos.close()
            socket.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Must run right after construction and before reqSession, because the server's greeting is
     * the first thing on the connection.
     */
    fun connectionSetup() {
        log.info { "CTRL.RX <<Server Greeting>>" }
        // The 64-byte Server Greeting carries the supported modes at offsets 12..15.
        val buf2 = receive(64)
        smode = unpack32_int(buf2.copyOfRange(12, 16))
        log.info { "TWAMP modes supported: $smode" }
        // Only the unauthenticated mode (1) is supported
        if (smode and 1 != 1) {
            log.error { "*** TWAMP Client only supports unauthenticated mode(1)" }
            // Throws without sending a Setup Response or reading Server Start.
            throw IOException("TWAMP Client only supports unauthenticated mode(1)")
        }

        log.info { "CTRL.TX <<Setup Response>>" }
        // 164 = 4 (Mode) + 80 (KeyID) + 64 (Token) + 16 (Client-IV). Only Mode is written;
        // unauthenticated mode leaves the rest zero.
        val setupResp = ByteBuffer.allocate(164)
        //   0                   1                   2                   3
        //   0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
        //  +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        //  |                             Mode                              |
        //  +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        //  |                                                               |
        //  |                         KeyID                                 |
        //  |                                                               |
        //  |                         ( 80 octets)                          |
        //  +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        //  |                                                               |
        //  |                         Token                                 |
        //  |                                                               |
        //  |                         ( 64 octets)                          |
        //  +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        //  |                                                               |
        //  |                         Client-IV                             |
        //  |                                                               |
        //  |                         (16 octets)                           |
        setupResp.putInt(1)
        // putInt left the position at 4. Without rewind, remaining() would be 160 and the Mode
        // bytes would be skipped.
        setupResp.rewind()
        val ba = ByteArray(setupResp.remaining())
        setupResp.get(ba)
        send(ba)

        log.info { "CTRL.RX <<Server Start>>" }
        // Server Start is read at its full 48 bytes even though only the Accept byte is checked,
        // so the next read starts at a message boundary.
        val serverStart = receive(48)
        // The Accept field is byte 15 of Server Start. A nonzero value is logged and ends setup
        // with an IOException.
        val errcode = serverStart[15]
        if (errcode.toInt() != 0) {
            log.error { "*** ERROR CODE $errcode in <<Server Start>>" }
            throw IOException("ERROR CODE $errcode in <<Server Start>>")
        }
    }

    /**
     * Returns false when the server rejects the request, and true after counting an accepted
     * session. I/O failures propagate as exceptions. Each call sends one 112-byte request and
     * reads one 48-byte reply.
     */
    fun reqSession(
        sender: String = "",
        s_port: Int = 20000,
        receiver: String = "",
        r_port: Int = 20001,
        _startTime: Long = 0L,
        timeOut: Int = 3,
        dscp: Int = 0,
        padding: Int = 0
    ): Boolean {
        var startTime = _startTime.toDouble()
        var senderAddr = sender
        var sPort = s_port
        var tos = dscp
        var rPort = r_port
        // Moves dscp into the high byte of the 32-bit field written at offset 84. For example,
        // dscp 0x2E becomes 0x2E000000, sent as bytes 2E 00 00 00.
        tos = tos shl 24  // Value 0 => Fast IP packet, DSCP = 0

        // A start time of 0 is sent as 0. Any other value is treated as an offset and added to
        // now() and the epoch difference.
        if (startTime != 0.0) {
            // 2208988800 = seconds between the NTP epoch (1900) and the Unix epoch (1970)
            startTime += now() + 2208988800L
        }

        // The request is always built and sent; a given sender address is written at offset 16.
        run {
            val sessionRequest = ByteBuffer.allocate(112)
            //    0                   1                   2                   3
            //    0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
            //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
            //   |  Type-P Descriptor                                            |
            //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
            //      0                   1
            //      0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5
            //     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+---------------+
            //     |   MBZ   |P|         Reserved                    |
            //     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+---------------+
            //
            //   Port Structure:
            //    0                   1                   2                   3
            //    0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
            //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
            //   |          Sender Port          |        Receiver Port          |
            //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+

            //     Sender Address/Receiver Address Structure:
            //     VERSION = 4:
            //      0                   1                   2                   3
            //      0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
            //     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
            //     |   IPv4 address                                              |
            //     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
            //     |                      0 (Zero)(12 octets)                      |
            //     +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+

            // Command 5 = Request-TW-Session, followed by IP version 4
            sessionRequest.put(5.toByte())
            sessionRequest.put(4.toByte())
            // Offsets 2..11 stay zero. Sender and receiver ports take 12..13 and 14..15.
            sessionRequest.position(12)
            sessionRequest.putShort((sPort and 0xFFFF).toShort())
            sessionRequest.putShort((rPort and 0xFFFF).toShort())
            // Skips 48 bytes (offsets 16..63: sender address, receiver address and a 16-byte
            // field), so padding lands at offset 64.
            sessionRequest.position(sessionRequest.position() + 48)
            // The absolute put leaves the position at 64. An IPv4 sender fills offsets 16..19, and
            // the receiver address area is left zero.
            if (senderAddr != "") InetAddress.getByName(senderAddr).address.forEachIndexed { i, b -> sessionRequest.put(16 + i, b) }
            // From offset 64 the fields are: padding (64), start seconds (68), a zero fraction
            // (72), timeOut (76), zero (80), tos (84), and zeros at 88..107. Offsets 108..111 keep
            // their zero allocation.
            sessionRequest.putInt(padding)
            // toInt keeps the low 32 bits. Seconds above Int.MAX_VALUE, such as 3900000000, become
            // negative Ints but are written with the same four bytes an unsigned value would have.
            sessionRequest.putInt(startTime.toLong().toInt())
            sessionRequest.putInt(0)
            sessionRequest.putInt(timeOut)
            sessionRequest.putInt(0)
            sessionRequest.putInt(tos)
            sessionRequest.putInt(0)
            sessionRequest.putInt(0)
            sessionRequest.putInt(0)
            sessionRequest.putInt(0)
            sessionRequest.putInt(0)
            log.info { "CTRL.TX <<Request Session>>" }
            send(toBytes(sessionRequest))
        }

        log.info { "CTRL.RX <<Session Accept>>" }
        // The whole 48-byte Session Accept is consumed, so the control stream stays aligned for
        // the next message.
        val sessionAcceptBa = receive(48)
        val sessionAccept = ByteBuffer.wrap(sessionAcceptBa)
        //    0                   1                   2                   3
        //    0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
        //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        //   |Accept | MBZ       | Port          |         MBZ             |
        //   +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        sessionAccept.get()
        sessionAccept.get()
        // The mask turns the signed short back into an unsigned port. For example, bytes 9C 40
        // read as -25536 and become 40000. This assignment happens before the Accept check, so a
        // rejected request still updates remote_port.
        remote_port = sessionAccept.getShort().toInt() and 0xFFFF
        val errcode = sessionAcceptBa[0]
        // A nonzero Accept byte returns false without counting the session.
        if (errcode.toInt() != 0) {
            log.error { "ERROR CODE $errcode in <<Session Accept>>" }
            return false
        }
        nbrSessions++
        return true
    }

    /**
     * Sends a 32-byte message with type 2 in the first byte. The 32-byte reply is read so the
     * stream stays in step, but its contents are not checked.
     */
    fun startSessions() {
        val start = ByteBuffer.allocate(32)
        //  0                   1                   2                   3
        //  0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
        // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        // |  Type       |                    MBZ                              |
        // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        start.put(2.toByte())
        log.info { "CTRL.TX <<Start Sessions>>" }
        send(start)
        log.info { "CTRL.RX <<Start Accept>>" }
        receive(32)
    }

    /**
     * Sends type 3 with the Accept byte and the following short left at zero. No reply is read.
     */
    fun stopSessions() {
        val stop = ByteBuffer.allocate(32)
        //  0                   1                   2                   3
        //  0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1 2 3 4 5 6 7 8 9 0 1
        // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        // |   3       | Accept        |         MBZ                       |
        // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        // |                           Number of Sessions                  |
        // +-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        stop.put(3.toByte())
        stop.put(0)
        stop.putShort(0)
        // The session count goes at offsets 4..7. It covers every session accepted since the last
        // stop.
        stop.putInt(nbrSessions)
        log.info { "CTRL.TX <<Stop Sessions>>" }
        send(stop)
        // Resetting here makes the next batch of reqSession calls count from zero.
        nbrSessions = 0
    }
}
