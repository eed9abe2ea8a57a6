package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler

/**
 * Processes an Jetpack Compose view by drawing the view into a canvas, masking out regions as needed.
 * Captures a screenshot of the given Android View and applies masking to its Compose sub-views.
 *
 * @param composeMaskingHandler [composeMaskingHandler]An instance of [MaskingHandler] that applies masking rules based on metadata from Jetpack Compose views.
 * It processes and overlays masked areas onto the resulting [Canvas].
 */
internal class ComposeScreenshotHandler (
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
){
    /**
     * Masked areas for the current capture only. Each takeScreenshot call replaces them, so one
     * handler serves one capture at a time.
     */
    private var maskedAreas: List<MaskedArea> = emptyList()

    /**
     * Takes a screenshot of a given Android View
     *
     * @param uiComposeView [uiComposeView]The container Android View that will be captured.
     * All Compose views within this [View] will be processed.
     */
    fun takeScreenshot(uiComposeView: UIComposeView): Bitmap? {
        // Copied before the size checks, so even a rejected capture replaces the areas left by the
        // previous one.
        this.maskedAreas = uiComposeView.maskedAreas.toList()

        val view = uiComposeView.containerView
        if (view == null || view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
            return null
        }
        // Both metadata dimensions must be positive. Otherwise there is no region to cut out, and
        // the result is null.
        val screenshot = if (uiComposeView.metadata.viewWidth > 0 && uiComposeView.metadata.viewHeight > 0) {
            drawPartial(uiComposeView)
        } else {
            DTLogger.tracking("Record: invalid view metadata")
            null
        }
        screenshot?.let {
            DebugBitmapHelper.saveBitmap(view, it)
            DebugOverlay.showDebugOverlay(uiComposeView, it)
        }
        return screenshot
    }

    /**
     * Draws the whole root view rather than the container, so the Compose region is cut out using
     * its position on the root.
     */
    private fun drawPartial(snapshot: UIComposeView): Bitmap? {
        val containingView = snapshot.containerView?.rootView
            ?: return run {
                DTLogger.tracking("Draw partial: invalid compose view container, no rootView")
                null
            }

        val fullBitmap = Bitmap.createBitmap(containingView.width, containingView.height, Bitmap.Config.ARGB_8888)
        val fullCanvas = Canvas(fullBitmap)
        // A failing draw is only logged. The bitmap is kept, so the result may be partly blank but
        // is still masked and cropped.
        try {
            containingView.draw(fullCanvas)
        } catch (e: Exception) {
            DTLogger.error("Screenshot: Is not possible to get a screenshot: ${e.localizedMessage}")
        }

        // Masking runs on the full canvas before cropping, so the masked areas are applied in root
        // coordinates.
        composeMaskingHandler.mask(maskedAreas, fullCanvas)

        val metadata = snapshot.metadata
        return with(metadata) {
            val (cutoutX, cutoutWidth) = calculateBoundsInScreen(positionX, viewWidth, fullBitmap.width)
            val (cutoutY, cutoutHeight) = calculateBoundsInScreen(positionY, viewHeight, fullBitmap.height)
            // The clamped cutout must have positive size. A region lying wholly outside the bitmap
            // yields null instead of an exception from createBitmap.
            if (cutoutWidth > 0 && cutoutHeight > 0)
                Bitmap.createBitmap(fullBitmap, cutoutX, cutoutY, cutoutWidth, cutoutHeight)
            else {
                DTLogger.tracking("Record: invalid size ${cutoutWidth}x$cutoutHeight")
                null
            }
        }
    }
}
