/*
 * Hands out a binder whose Messenger feeds a main-looper handler. A STOP_SESSION message stops
 * SessionReplayManager's lifecycle handler, and other codes fall through to the default Handler
 * handling.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

/**
 * A messenger binding service that stops the session when it receives
 * the [MessengerCode.STOP_SESSION] code.
 */
class MessengerService : Service() {

    /**
     * Messages are handled on the main thread, whatever thread delivered them.
     */
    internal class IncomingHandler constructor(private val lifecycleHandler: LifecycleHandler) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MessengerCode.STOP_SESSION.code) {
                lifecycleHandler.stop(false)
            } else {
                super.handleMessage(msg)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Each call builds a new handler and Messenger around the current lifecycle handler.
        return Messenger(IncomingHandler(SessionReplayManager.lifecycleHandler)).binder
    }
}
