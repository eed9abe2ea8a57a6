package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.BitmapSize
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findComposeViews
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator
import kotlin.math.max
import kotlin.math.min

/**
 * Processes all Android views within a parent view. It draws the view into a canvas,
 * a bitmap where masked area are handled.
 *
 * @param screenshotValidator [screenshotValidator] The validator that checks whether partial screenshots (screenshots of only part of the screen) are allowed
 * @param occlusionHandler [occlusionHandler] The OcclusionHandler instance responsible for updating the views and providing the visible frames of a view.
 * @param nativeMaskingHandler [nativeMaskingHandler] A processor that applies masking to traditional Android views.
 * @param composeMaskingHandler [composeMaskingHandler] A processor that applies masking to Jetpack Compose UI elements.
 */
internal class NativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val nativeMaskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {
    /**
     * Masked areas for the current capture only. Each takeScreenshot call replaces them, and
     * captureView reads them.
     */
    private var maskedAreas: List<MaskedArea> = emptyList()

    /**
     * Captures a screenshot of a given Android View.
     *
     * @param view [view] The container Android View that will be captured.
     * All child views within this [View] will be processed including Jetpack Compose views.
     */
    private fun captureView(view: View): Bitmap {
        // createBitmap rejects non-positive sizes, so the view passed here must already have a
        // positive width and height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        try {
            // A failing draw is only logged. Masking still runs and the possibly blank bitmap is
            // returned.
            view.draw(canvas)
        } catch (e: Exception) {
            DTLogger.error("Screenshot: Is not possible to get a screenshot: ${e.localizedMessage}")
        }

        // Native masking comes first, then Compose areas are painted onto the same canvas.
        nativeMaskingHandler.mask(view, canvas, bitmap)

        // The stored Compose areas are applied only when the view contains Compose views.
        // Otherwise they are ignored.
        if (view.findComposeViews().isNotEmpty())
            composeMaskingHandler.mask(maskedAreas, canvas, bitmap)

        return bitmap
    }

    /**
     * Takes a screenshot of a given Android View.
     *
     * @param uiView [uiView] The container Android View that will be captured.
     * All child views within this [View] will be processed including Jetpack Compose views.
     */
    fun takeScreenshot(uiView: UIView): Bitmap? {
        // Copied before the size checks, so even a rejected capture replaces the previous areas.
        this.maskedAreas = uiView.maskedAreas.toList()

        val view = uiView.containerView
        if (view == null || view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
            return null
        }
        val screenshot = when {
            // If the container is the whole window, the occlusion state is refreshed from the
            // root. The view is then captured in full without asking the validator.
            uiView.containerView == uiView.containerView?.rootView -> {
                occlusionHandler.updateViews(view.rootView)
                captureView(view)
            }
            // Partial captures need the validator's approval. A refusal returns null, which is
            // still passed to the debug helpers below.
            !screenshotValidator.validate(view) -> {
                DTLogger.info("Track: partial screenshot will be null")
                null
            }
            else -> {
                // Capture the view and the bitmap
                val (dividedRectangles, viewBounds) = occlusionHandler.getViewFrames(view)
                val rects = dividedRectangles.rectangles
                // The whole root is captured and masked. The container's frame is then cropped out
                // of it using viewBounds.
                val partialBitmap = captureView(view.rootView)

                val croppedBitmap = with(viewBounds) {
                    val (cutoutX, cutoutWidth) = calculateBoundsInScreen(left, width(), partialBitmap.width)
                    val (cutoutY, cutoutHeight) = calculateBoundsInScreen(top, height(), partialBitmap.height)
                    if (cutoutWidth > 0 && cutoutHeight > 0)
                        Bitmap.createBitmap(partialBitmap, cutoutX, cutoutY, cutoutWidth, cutoutHeight)
                    else {
                        DTLogger.tracking("Record: invalid size ${cutoutWidth}x$cutoutHeight")
                        null
                    }
                }

                croppedBitmap?.let {
                    // Create a empty bitmap in the size of the element we want
                    val bmp = Bitmap.createBitmap(viewBounds.width(), viewBounds.height(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bmp)
                    // croppedBitmap starts at the on-screen corner of viewBounds, so cutouts are
                    // offset from there and drawn back shifted by the off-screen overhang.
                    val cropBounds = Rect(max(viewBounds.left, 0), max(viewBounds.top, 0), viewBounds.right, viewBounds.bottom)

                    // Draw every visible rectangle in the bitmap.
                    rects.forEach {
                        val bitmapSize = BitmapSize.from(it, cropBounds, bmp, croppedBitmap)
                        // Rectangles with no positive width and height are skipped and logged.
                        if (bitmapSize.width > 0 && bitmapSize.height > 0) {
                            // A failure on one rectangle is logged and skipped, and the remaining
                            // rectangles are still drawn.
                            try {
                                // Make a cutout in the bitmap
                                val elementBitmap =
                                    Bitmap.createBitmap(
                                        croppedBitmap,
                                        bitmapSize.x,
                                        bitmapSize.y,
                                        bitmapSize.width,
                                        bitmapSize.height
                                    )
                                // Draw the cutout on the new bitmap with correct offset
                                canvas.drawBitmap(
                                    elementBitmap,
                                    (bitmapSize.x - min(viewBounds.left, 0)).toFloat(),
                                    (bitmapSize.y - min(viewBounds.top, 0)).toFloat(),
                                    null
                                )

                            } catch (e: Exception) {
                                DTLogger.error(e.stackTraceToString())
                            }
                        } else {
                            DTLogger.tracking("Record: invalid size ${bitmapSize.width}x${bitmapSize.height}")
                        }
                    }
                    bmp
                }
            }
        }
        // Called with null as well when the capture was refused or produced nothing.
        DebugBitmapHelper.saveBitmap(view, screenshot)
        DebugOverlay.showDebugOverlay(uiView, screenshot)
        return screenshot
    }
}
