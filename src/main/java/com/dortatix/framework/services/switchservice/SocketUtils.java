package com.dortatix.framework.services.switchservice;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/**
 * SocketUtils - binds a receiver's server socket to the first free port from FIRST_PORT on; the
 * port is announced to the source device in the receiver's "initiated" event.
 */
public class SocketUtils {
    public static final int FIRST_PORT = 8888;
    public static final int PORTS_TO_TRY = 100;

    /**
     * Binds the socket and returns its port; throws when none of the ports is free.
     */
    public static int findPort(ServerSocket socket) throws IOException {
        IOException last = null;
        for (int port = FIRST_PORT; port < FIRST_PORT + PORTS_TO_TRY; port++) {
            try {
                socket.bind(new InetSocketAddress(port));
                return port;
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new IOException("no free port");
    }
}
