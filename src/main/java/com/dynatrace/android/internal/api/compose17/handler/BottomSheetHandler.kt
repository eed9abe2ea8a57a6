/*
 * Reports bottom-sheet state changes to session-replay tracking, posting the work through
 * CoroutineHandler's execOnMainThread. Only ComposeDrawerState.OPEN becomes a navigation-drawer
 * opened event, and every other state becomes a closed event. These are the same two tracking
 * calls that DrawerHandler makes.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class BottomSheetHandler : CoroutineHandler() {

    fun onNewState(composeDrawerState: ComposeDrawerState, uiComposeView: UIComposeView) {
        execOnMainThread {
            if (composeDrawerState == ComposeDrawerState.OPEN) {
                TrackingManager.trackingApi.trackNavigationDrawerOpened(uiComposeView)
            } else {
                TrackingManager.trackingApi.trackNavigationDrawerClosed(uiComposeView)
            }
        }
    }

    companion object

}
