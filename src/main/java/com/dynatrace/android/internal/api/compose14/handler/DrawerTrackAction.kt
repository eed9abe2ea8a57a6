/*
 * Packs a drawer state and a compose view into a no-argument function. When invoked, it reports
 * the view to the tracking API as a navigation drawer that has opened or closed.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class DrawerTrackAction(
    private val drawerState: ComposeDrawerState,
    private val uiComposeView: UIComposeView,
) : () -> Unit {

    override fun invoke() {
        // Only OPEN counts as opened, and any other ComposeDrawerState value is reported as
        // closed.
        if (drawerState == ComposeDrawerState.OPEN) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
        } else {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
        }
    }
}
