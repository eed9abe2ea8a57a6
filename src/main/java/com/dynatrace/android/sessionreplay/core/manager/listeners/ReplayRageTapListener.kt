/*
 * Forwards each detected rage tap to SessionReplayManager as the first tap-down time, the last
 * tap-up time and the tap count; the session and evaluateSessionSplit arguments are ignored.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.ragetap.detection.RageTap
import com.dynatrace.android.ragetap.detection.RageTapListener
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager

internal class ReplayRageTapListener: RageTapListener {
    override fun onRageTap(session: Session, rageTap: RageTap, evaluateSessionSplit: Boolean) {
        SessionReplayManager.onRageTap(rageTap.firstTap.tapDown.eventTime, rageTap.lastTap.tapUp.eventTime, rageTap.numOfTaps)
    }
}
