/*
 * Reports a navigation drawer state change for one compose view to the tracking API, when invoked
 * as a no-argument function.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class NavigationDrawerStateChangeAction(
    private val composeDrawerState: ComposeDrawerState,
    private val uiComposeView: UIComposeView,
) : () -> Unit {
    override fun invoke() {
        // Only OPEN counts as opened; every other ComposeDrawerState value is reported as closed.
        if (composeDrawerState == ComposeDrawerState.OPEN) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
        } else {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
        }
    }
}
