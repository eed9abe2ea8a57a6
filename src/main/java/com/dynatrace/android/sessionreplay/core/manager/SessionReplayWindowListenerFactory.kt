package com.dynatrace.android.sessionreplay.core.manager

import android.view.KeyEvent
import android.view.MotionEvent
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/**
 * Gives the agent what it calls from its window callbacks: touch and key events go to the
 * session replay tracking.
 */
class SessionReplayWindowListenerFactory {
    fun onTouchEvent(motionEvent: MotionEvent) {
        TrackingManager.trackingApi.trackWindowEvent(motionEvent)
    }

    fun onKeyEvent(keyEvent: KeyEvent) {
        TrackingManager.trackingApi.trackKeyEvent(keyEvent)
    }
}
