/*
 * Reports a resolution or orientation change to the screen observer, together with a screenshot of
 * the holder and the masking result for its view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class ResolutionTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {
    /**
     * The orientation value is passed through unchanged into ResolutionMetadata.
     */
    fun trackResolutionChange(viewHolder: UIView, orientation: Int) {
        viewHolder.view?.let {
            // Metadata is captured before the screenshot is requested, so it describes the view at
            // the moment of the change, while the masking check runs later in the callback; a
            // holder without a view reports nothing.
            val currentViewMetadata = it.getMetadata()
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                val now = Date()
                screenObserver.onResolutionChange(
                    timestamp = now,
                    metadata = currentViewMetadata,
                    maskingResult = maskingValidator.validate(it),
                    resolutionMetadata = ResolutionMetadata(orientation),
                    bitmap = bitmap
                )
            }
        }
    }
}
