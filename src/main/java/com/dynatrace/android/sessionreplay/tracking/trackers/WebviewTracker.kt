/*
 * Reports a web view load, doing nothing when the holder has no view. It captures the view's
 * metadata and requests a screenshot. In the callback it passes the current time, the metadata,
 * the masking result for the view, the loaded URL and the screenshot to the observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.metadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.model.WebViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

import java.util.Date

internal class WebviewTracker(
    private val webviewObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {

    fun trackWebviewLoad(
        url: String,
        viewHolder: UIView,
    ) {
        viewHolder.view?.run {
            // Read before the screenshot request, so the callback reports this value instead of
            // reading the view again.
            val metadata = metadata

            screenshotHandler.takeScreenshot(viewHolder) { screenshot ->
                webviewObserver.onWebViewLoad(
                    Date(),
                    metadata,
                    maskingValidator.validate(this),
                    WebViewMetadata(url),
                    screenshot,
                )
            }
        }
    }
}
