/*
 * Sends a table reload event for one compose view to the tracking API, when invoked as a
 * no-argument function.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class TableReloadTrackingAction(
    private val uiComposeView: UIComposeView
) : () -> Unit {
    override fun invoke() {
        TrackingManager.trackingApi.trackTableReload(uiComposeView)
    }
}
