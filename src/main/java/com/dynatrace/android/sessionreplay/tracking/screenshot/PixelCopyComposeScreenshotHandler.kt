package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import android.graphics.Bitmap.Config
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import unnamed.ComposeScreenshotCopyListener

/**
 * Processes an Jetpack Compose view by drawing the view into a canvas, masking out regions as needed.
 * Captures a screenshot of the given Android View and applies masking to its Compose sub-views.
 * The PixelCopy APIs helps in taking a screenshot of a surface.
 *
 * @param composeMaskingHandler [composeMaskingHandler]An instance of [MaskingHandler] that applies masking rules based on metadata from Jetpack Compose views.
 * It processes and overlays masked areas onto the resulting [Canvas].
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyComposeScreenshotHandler(
    internal val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Masked areas for the current capture only, replaced at the start of each takeScreenshot
     * call.
     */
    internal var maskedAreas: List<MaskedArea> = emptyList()

    fun takeScreenshot(uiComposeView: UIComposeView, function: (Bitmap) -> Unit) {
        this.maskedAreas = uiComposeView.maskedAreas.toList()

        // With no container, this returns after logging, and the callback is never invoked.
        val view = uiComposeView.containerView ?: run {
            DTLogger.tracking("Record: no view found")
            return
        }
        val metaData = uiComposeView.metadata

        // Capture is deferred to the view's message queue. The callback is reached only through
        // the posted task, and only when the view has a positive size.
        if (view.width > 0 && view.height > 0) {
            view.post { requestPixelCopy(view, uiComposeView, metaData, function) }
        } else {
            DTLogger.tracking("Record: incorrect view size with view=$view and ${view.width}x${view.height}")
        }
    }

    /**
     * Copies the whole window into a bitmap of the host view's size; the listener masks the
     * Compose areas, crops to the content and hands it on. A copy that cannot be started is only
     * logged.
     */
    private fun requestPixelCopy(view: View, uiComposeView: UIComposeView, metadata: ViewMetadata, function: (Bitmap) -> Unit) {
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Config.ARGB_8888)
            PixelCopy.request(
                uiComposeView.containerWindow ?: view.getWindow(),
                null,
                bitmap,
                ComposeScreenshotCopyListener(this, bitmap, metadata, view, uiComposeView) { result -> result?.let(function) },
                Handler(Looper.getMainLooper())
            )
        } catch (exception: Exception) {
            DTLogger.error("Error trying to get root bitmap: $exception")
        }
    }
}
