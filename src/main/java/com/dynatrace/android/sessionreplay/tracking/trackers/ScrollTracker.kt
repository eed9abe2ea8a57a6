/*
 * Reports a scroll to an optional observer, doing nothing when the observer or the holder's
 * container view is null. It reads the container view's metadata, asks the screenshot handler for
 * a screenshot, and in that callback passes the current time, the metadata, the masking result for
 * the container view, the scroll deltas and the screenshot to the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.metadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

import java.util.Date

internal class ScrollTracker(
    private val scrollObserver: TrackingObserver?,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {

    fun trackScroll(
        viewHolder: UIView,
        deltaX: Int,
        deltaY: Int,
    ) {
        scrollObserver?.let {
            viewHolder.containerView?.run {
                // Read once here, outside the callback, so the callback reports this metadata
                // while its Date is taken only when the callback runs.
                val metadata = metadata

                screenshotHandler.takeScreenshot(viewHolder) { screenshot ->
                    it.onScroll(
                        Date(),
                        metadata,
                        maskingValidator.validate(this),
                        ScrollMetadata(deltaX, deltaY),
                        screenshot,
                    )
                }
            }
        }
    }
}
