/*
 * Entry points for recording interactions: touch and key events, drawer open and close, scrolls,
 * table reloads, compound-button changes and named generic events.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.view.KeyEvent
import android.view.MotionEvent

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

interface TrackingApi {
    fun trackCompoundChange(
        value: Boolean,
        uiComposeView: UIComposeView,
    )

    fun trackGenericEvent(
        type: String,
        withScreenshot: Boolean,
    )

    fun trackKeyEvent(keyEvent: KeyEvent)

    fun trackNavigationDrawerClosed(uiContainer: UIContainer)

    fun trackNavigationDrawerOpened(uiContainer: UIContainer)

    /**
     * TrackingApiImpl uses deltaX and deltaY only for UIView containers and drops them on its
     * Compose path.
     */
    fun trackScroll(
        uiContainer: UIContainer,
        deltaX: Int,
        deltaY: Int,
    )

    fun trackTableReload(
        uiContainer: UIContainer
    )

    fun trackWindowEvent(motionEvent: MotionEvent)
}
