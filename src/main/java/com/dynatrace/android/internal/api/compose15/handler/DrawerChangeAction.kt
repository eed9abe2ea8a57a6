package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

/**
 * Action that reports a drawer state change to session-replay tracking as navigation drawer opened
 * or closed for the given UIComposeView.
 */
class DrawerChangeAction(private val drawerState: ComposeDrawerState, private val uiComposeView: UIComposeView) :
    () -> Unit {
    override fun invoke() {
        // Any state other than OPEN, including an unexpected one, is reported as closed.
        if (drawerState == ComposeDrawerState.OPEN) {
            TrackingManager.trackingApi.trackNavigationDrawerOpened(
                uiComposeView
            )
        } else {
            TrackingManager.trackingApi.trackNavigationDrawerClosed(
                uiComposeView
            )
        }
    }
}
