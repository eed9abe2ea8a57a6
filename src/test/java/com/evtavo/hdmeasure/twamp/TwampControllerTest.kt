package com.evtavo.hdmeasure.twamp

import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric only because the controller logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
class TwampControllerTest {

    @Test
    fun connectionSetupAnswersTheGreetingWithUnauthenticatedMode() {
        val loopback = InetAddress.getByName("127.0.0.1")
        ServerSocket(0, 1, loopback).use { server ->
            var seenMode = -1
            val peer = thread {
                server.accept().use { s ->
                    s.soTimeout = 5000
                    // RFC 4656 3.1 Server Greeting, 64 bytes: Unused(12), Modes(4) = 1 unauthenticated, rest zero.
                    s.getOutputStream().write(ByteBuffer.allocate(64).putInt(12, 1).array())
                    val setupResponse = ByteArray(164).also { DataInputStream(s.getInputStream()).readFully(it) }
                    seenMode = ByteBuffer.wrap(setupResponse).int
                    // Server-Start, 48 bytes: MBZ(15), Accept(1) = 0, rest zero.
                    s.getOutputStream().write(ByteArray(48))
                    s.getInputStream().readBytes() // until the client closes
                }
            }
            val controller = TwampController(loopback.hostAddress, server.localPort)
            try {
                controller.connectionSetup()
            } finally {
                controller.close()
            }
            peer.join(5000)
            assertEquals(1, seenMode)
        }
    }
}
