/*
 * Turns drawer state changes into session-replay navigation-drawer events, posting the tracking
 * call through execOnMainThread. Only ComposeDrawerState.OPEN yields an opened event, and every
 * other state counts as closed. The logic matches BottomSheetHandler.onNewState except for the
 * method name.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class DrawerHandler : CoroutineHandler() {

    fun onDrawerChange(drawerState: ComposeDrawerState, uiComposeView: UIComposeView) {
        execOnMainThread {
            if (drawerState == ComposeDrawerState.OPEN) {
                TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
            } else {
                TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
            }
        }
    }

    companion object

}
