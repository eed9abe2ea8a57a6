/*
 * Turns a Compose toggle change into a compound-state event. It maps the Boolean to ON or OFF,
 * takes a screenshot of the view and reports both to the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata.Action.OFF
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata.Action.ON
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class CompoundButtonTrackerImpl(
    private val compoundButtonObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
) : CompoundButtonTracker {

    override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
        // Metadata is read before the screenshot is requested, so the event describes the view as
        // it was when the change came in.
        val interactiveMetadata = uiComposeView.metadata
        val checked = if (value) ON else OFF
        val compoundButtonMetadata = CompoundButtonMetadata(checked)
        // The Date is created inside the callback, so it records when the screenshot result
        // arrives rather than when the toggle changed.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            compoundButtonObserver.onCompoundStateChanged(
                Date(),
                interactiveMetadata,
                false,
                compoundButtonMetadata,
                bitmap,
            )
        }
    }
}
