/*
 * Action that reports a bottom sheet state change to session-replay tracking as a navigation
 * drawer opened or closed event for the given UIComposeView.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

class BottomSheetStateAction(private val composeDrawerState: ComposeDrawerState, private val uiComposeView: UIComposeView) :
    () -> Unit {
    override fun invoke() {
        // Any state other than OPEN is reported as closed.
        if (composeDrawerState == ComposeDrawerState.OPEN) {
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
