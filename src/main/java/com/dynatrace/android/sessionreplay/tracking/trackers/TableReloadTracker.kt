/*
 * Reports a table reload. When the holder has a view, it reads that view's metadata and requests a
 * screenshot. In the screenshot callback it sends the current time, the metadata, the masking
 * result for the view and the screenshot to the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.metadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

import java.util.Date

internal class TableReloadTracker(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {

    fun trackTableReload(viewHolder: UIView) {
        viewHolder.view?.run {
            // Captured before the screenshot request, so the callback uses this value rather than
            // reading the view again.
            val metadata = metadata

            screenshotHandler.takeScreenshot(viewHolder) { screenshot ->
                tableReloadObserver.onTableReload(
                    Date(),
                    metadata,
                    maskingValidator.validate(this),
                    screenshot,
                )
            }
        }
    }
}
