/*
 * Discards every tracking event: all eight methods have empty bodies. TrackingManager uses it as
 * its trackingApi until init replaces it, so calls made before initialization are silently
 * ignored.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

internal class UninitializedTrackingApiImpl : TrackingApi {
    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        // NoOp
    }

    override fun trackGenericEvent(name: String, withScreenshot: Boolean) {
        // NoOp
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        // NoOp
    }

    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {
        // NoOp
    }

    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {
        // NoOp
    }

    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {
        // NoOp
    }

    override fun trackTableReload(uiContainer: UIContainer) {
        // NoOp
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        // NoOp
    }
}
