package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findComposeViews
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator
import unnamed.BackgroundTaskRunnable2

@RequiresApi(Build.VERSION_CODES.O)
class PixelCopyNativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val maskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Masked areas for the current capture only. Each takeScreenshot call replaces them, and
     * maskBitmap reads them.
     */
    private var maskedAreas: List<MaskedArea> = emptyList()

    /**
     * Masks the given bitmap in place. Native masking runs first, then Compose areas only if the
     * view contains Compose views.
     */
    private fun maskBitmap(view: View, bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        maskingHandler.mask(view, canvas, bitmap)
        if (view.findComposeViews().isNotEmpty())
            composeMaskingHandler.mask(maskedAreas, canvas, bitmap)
    }

    fun takeScreenshot(uiView: UIView, function: (Bitmap) -> Unit) {
        this.maskedAreas = uiView.maskedAreas.toList()

        // A missing container returns without logging, and the callback is never invoked.
        val view = uiView.containerView ?: return
        if (view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view.width}x${view.height}")
            return
        }
        // Capture is deferred to the view's message queue. The callback is reached only through
        // the posted task.
        view.post(BackgroundTaskRunnable2(view, uiView, this, function, 1))
    }
}
