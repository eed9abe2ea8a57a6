/*
 * Takes an asynchronous screenshot of a native view through PixelCopy and applies native and
 * Compose masking to it. takeScreenshot stores the view's masked areas, rejects an empty or
 * zero-sized container, and posts requestPixelCopy to the view. That copies the window into a
 * root-sized bitmap and passes the result to NativeScreenshotCopyListener on the main looper. The
 * listener gets this handler, and the callback runs only for a non-null bitmap.
 */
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
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import unnamed.NativeScreenshotCopyListener

@RequiresApi(Build.VERSION_CODES.O)
internal class PixelCopyNativeScreenshotHandler(
    internal val screenshotValidator: ScreenshotValidator,
    internal val occlusionHandler: OcclusionHandler,
    private val maskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Replaced on every takeScreenshot call, so maskBitmap uses the areas from the latest call,
     * not those from when the copy was requested.
     */
    private var maskedAreas: List<MaskedArea> = emptyList()

    /**
     * Masks the given bitmap in place through a Canvas wrapping it; Compose areas are drawn only
     * if the view contains Compose views.
     */
    internal fun maskBitmap(view: View, bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        maskingHandler.mask(view, canvas, bitmap)
        if (view.findComposeViews().isNotEmpty())
            composeMaskingHandler.mask(maskedAreas, canvas, bitmap)
    }

    fun takeScreenshot(uiView: UIView, function: (Bitmap) -> Unit) {
        this.maskedAreas = uiView.maskedAreas.toList()

        // A null container returns without logging.
        val view = uiView.containerView ?: return
        if (view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view.width}x${view.height}")
            return
        }
        view.post { requestPixelCopy(view, uiView, function) }
    }

    /**
     * Copies the whole window into a bitmap of the root view's size; the listener masks and crops
     * it on the main looper and hands it on. A copy that cannot be started is only logged.
     */
    private fun requestPixelCopy(view: View, uiView: UIView, function: (Bitmap) -> Unit) {
        try {
            // Sized from the root view rather than the container, so the copy spans the whole
            // window.
            val fullContentBitmap = Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)
            PixelCopy.request(
                uiView.containerWindow ?: view.getWindow(),
                null,
                fullContentBitmap,
                NativeScreenshotCopyListener(view, this, fullContentBitmap, uiView) { bitmap -> bitmap?.let(function) },
                Handler(Looper.getMainLooper())
            )
        } catch (e: Exception) {
            // Any exception here is only logged, and the callback is never invoked.
            DTLogger.error("Error trying to get root bitmap: $e")
        }
    }
}
