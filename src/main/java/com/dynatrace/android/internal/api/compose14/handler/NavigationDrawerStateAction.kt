/*
 * Packs a drawer state and a compose view into a no-argument function. When invoked, it reports
 * the view to the tracking API as a navigation drawer that has opened or closed.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class NavigationDrawerStateAction(
    private val composeDrawerState: ComposeDrawerState,
    private val uiComposeView: UIComposeView,
) : () -> Unit {

    override fun invoke() {
        // Only OPEN is reported as opened, and every other ComposeDrawerState value goes to the
        // closed branch.
        if (composeDrawerState == ComposeDrawerState.OPEN) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
        } else {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
        }
    }
}
