/*
 * Reports a Compose table reload as a screenshot plus view metadata, sent to onTableReload.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class TableReloadTrackerImpl(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) :
    TableReloadTracker {

    override fun trackTableReload(uiComposeView: UIComposeView) {
        // Unlike the compound-button and input trackers, this reads the metadata inside the
        // callback together with the timestamp, so both reflect callback time.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            tableReloadObserver.onTableReload(
                Date(),
                uiComposeView.metadata,
                false,
                bitmap
            )
        }
    }
}
