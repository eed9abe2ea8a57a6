/*
 * A deferred action that reports a drawer state change to the tracking API with the captured
 * compose view. OPEN reports an opened drawer, and any other state reports a closed one.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class NavigationDrawerOnNewDrawerState(
    private val composeDrawerState: ComposeDrawerState,
    private val uiComposeView: UIComposeView
) : Function0<Unit> {
    override fun invoke() {
        if (composeDrawerState == ComposeDrawerState.OPEN) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
        } else {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
        }
    }
}
