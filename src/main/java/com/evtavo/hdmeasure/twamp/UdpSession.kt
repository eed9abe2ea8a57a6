package com.evtavo.hdmeasure.twamp

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import java.nio.ByteBuffer
import java.nio.channels.DatagramChannel
import java.nio.channels.SelectionKey
import java.nio.channels.Selector

/**
 * A UDP socket on its own thread for a TWAMP test session: bound to the local port (on host, or
 * on every address when host is null), non-blocking, with a selector that tells when a reply is
 * waiting. Subclasses run the session in run() while running is true.
 */
open class UdpSession(host: String?, port: Int) : Thread() {

    @Volatile
    var running = true

    private val channel: DatagramChannel = DatagramChannel.open().apply {
        configureBlocking(false)
        socket().reuseAddress = true
        bind(InetSocketAddress(host?.let { InetAddress.getByName(it) }, port))
    }

    protected var selector: Selector? = Selector.open().also { channel.register(it, SelectionKey.OP_READ) }

    /**
     * One waiting datagram as [bytes, sender address], or null when none is waiting.
     */
    fun recvfrom(): Array<Any>? {
        val buf = ByteBuffer.allocate(MAX_PACKET)
        val from = channel.receive(buf)
        selector?.selectedKeys()?.clear()
        if (from == null) return null
        buf.flip()
        val bytes = ByteArray(buf.remaining())
        buf.get(bytes)
        return arrayOf(bytes, from)
    }

    fun sendto(data: ByteArray, address: SocketAddress) {
        channel.send(ByteBuffer.wrap(data), address)
    }

    /**
     * Ends the session loop and releases the socket; calling it again does nothing.
     */
    fun close() {
        running = false
        try {
            selector?.close()
        } catch (e: Exception) {
        }
        try {
            channel.close()
        } catch (e: Exception) {
        }
    }

    companion object {
        private const val MAX_PACKET = 9216
    }
}
