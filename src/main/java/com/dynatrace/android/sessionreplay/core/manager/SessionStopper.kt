/*
 * Wraps a SessionStopHandler so that stopping a session is one call, with the emergencyStop flag
 * passed through unchanged.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler

internal class SessionStopper(private val sessionStopHandler: SessionStopHandler) {

    fun run(emergencyStop: Boolean) {
        sessionStopHandler.execute(emergencyStop)
    }
}
