package com.evtavo.hdmeasure.twamp

import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TwampPacketTest {

    @Test
    fun ntpTimestampIsReadAsUnixSecondsWithFraction() {
        // 2208988800 s after 1900 is the Unix epoch; the fraction 0x80000000 is half a second.
        val buf = ByteBuffer.allocate(8).putInt((2208988800L + 1000L).toInt()).putInt(0x80000000.toInt())
        assertEquals(1000.5, timeNtp2py(buf.array()), 1e-6)
    }

    /** Exposes the selector the session loop polls. */
    private class Session(port: Int) : UdpSession(InetAddress.getLoopbackAddress().hostAddress, port) {
        fun readyCount() = selector!!.selectNow()
    }

    @Test
    fun everyWaitingReplyIsDrainedBeforeTheNextSend() {
        val port = java.net.DatagramSocket(0).use { it.localPort }
        val session = Session(port)
        DatagramChannel.open().use { peer ->
            repeat(3) { peer.send(ByteBuffer.wrap(byteArrayOf(it.toByte())), InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
            Thread.sleep(100)
            val got = mutableListOf<Byte>()
            while (session.readyCount() > 0) {
                val data = session.recvfrom() ?: break
                got.add((data[0] as ByteArray)[0])
            }
            assertEquals(listOf<Byte>(0, 1, 2), got)
        }
        session.close()
        assertFalse(session.running)
    }
}
