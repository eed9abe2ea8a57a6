/*
 * Declares the four callbacks a GriffonWebViewSocket listener receives: opening, each incoming
 * text message, ready-state changes, and closing with a message and an integer code.
 */
package com.adobe.marketing.mobile;

/**
 * Callbacks for events fired by a {@link GriffonWebViewSocket}.
 */
public interface GriffonWebViewSocketHandler {
    void onOpen(final GriffonWebViewSocket webSocket);
    void onMessage(final GriffonWebViewSocket webSocket, final String text);
    void onReadyStateChange(final GriffonWebViewSocket webSocket, final GriffonWebViewSocket.SocketReadyState socketReadyState);
    void onClosing(final GriffonWebViewSocket webSocket, final String message, final int code);
}
