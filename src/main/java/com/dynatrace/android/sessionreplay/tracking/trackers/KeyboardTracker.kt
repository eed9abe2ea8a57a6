/*
 * Reports the on-screen keyboard appearing or disappearing to the screen observer, each time with
 * a screenshot of the given holder and a masking result for its view. The shown path requires a
 * view and reads its metadata before requesting the screenshot. The hidden path requires the
 * holder's stored metadata instead, and in both paths the masking check runs inside the screenshot
 * callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class KeyboardTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    /**
     * The position and size are passed through unchanged into KeyboardMetadata, with the visible
     * flag set to true.
     */
    fun trackKeyboardShown(
        viewHolder: UIView,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        viewHolder.view?.let {
            val currentViewMetadata = it.getMetadata()
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                val now = Date()
                screenObserver.onKeyboardChange(
                    timestamp = now,
                    metadata = currentViewMetadata,
                    maskingResult = maskingValidator.validate(it),
                    keyboardMetadata = KeyboardMetadata(true, x, y, width, height),
                    bitmap = bitmap
                )
            }
        }
    }

    /**
     * Does nothing when the holder has no metadata; the hidden event carries only the false flag
     * and leaves the geometry to KeyboardMetadata's defaults.
     */
    fun trackKeyboardHidden(view: UIView) {
        view.metadata?.let { metadata ->
            screenshotHandler.takeScreenshot(view) { bitmap: Bitmap? ->
                val now = Date()
                screenObserver.onKeyboardChange(
                    timestamp = now,
                    metadata = metadata,
                    maskingResult = maskingValidator.validate(view.view!!),
                    keyboardMetadata = KeyboardMetadata(false),
                    bitmap = bitmap
                )
            }
        }
    }
}
