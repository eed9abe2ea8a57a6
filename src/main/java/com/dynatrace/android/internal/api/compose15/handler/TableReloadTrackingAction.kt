/*
 * A deferred action that reports a table reload for the captured compose view to the tracking API
 * each time it is invoked.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class TableReloadTrackingAction(
    private val uiComposeView: UIComposeView
) : Function0<Unit> {
    override fun invoke() {
        TrackingManager.trackingApi.trackTableReload(uiComposeView)
    }
}
