/*
 * No-argument callback that reports a table reload for the captured compose view to the tracking
 * API each time it runs.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView

internal class TableReloadTrackingCallback(private val uiComposeView: UIComposeView) : () -> Unit {
    override fun invoke() {
        TrackingManager.getTrackingApi().trackTableReload(uiComposeView)
    }
}
