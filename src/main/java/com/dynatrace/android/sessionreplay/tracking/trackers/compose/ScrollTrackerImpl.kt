/*
 * Reports a Compose scroll by taking a screenshot of the view and passing it to the observer's
 * onScroll.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class ScrollTrackerImpl(
    private val scrollObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : ScrollTracker {

    override fun trackScroll(uiComposeView: UIComposeView) {
        // ScrollMetadata(0, 0) is fixed, so every scroll event carries the same values; the view
        // metadata and the Date are both read when the callback runs.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            scrollObserver.onScroll(
                Date(),
                uiComposeView.metadata,
                false,
                ScrollMetadata(0, 0),
                bitmap
            )
        }
    }
}
