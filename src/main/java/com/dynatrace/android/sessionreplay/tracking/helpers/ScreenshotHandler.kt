/*
 * Captures a view as a bitmap for session replay with masked views painted black. A root view is
 * drawn whole after the occlusion handler is refreshed via updateViews, which happens only on this
 * path. A non-root view must pass the screenshot validator. Its root window is then drawn and
 * masked, cropped to the view's on-screen bounds, and only the view's visible frames from the
 * occlusion handler are copied into a transparent bitmap the size of those bounds.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

import kotlin.math.max
import kotlin.math.min

class ScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val maskingHandler: MaskingHandler,
    private val occlusionHandler: OcclusionHandler,
) {

    /**
     * Masking runs after drawing so the black rectangles cover the drawn content. If draw throws,
     * the error is logged and the partly drawn bitmap is still masked and returned.
     */
    private fun captureView(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        try {
            view.draw(canvas)
        } catch (e: Exception) {
            DTLogger.error(
                "Screenshot: Is not possible to get a screenshot: ${e.cause}"
            )
        }

        maskingHandler.mask(view, canvas)

        return bitmap
    }

    fun takeScreenshot(uiView: UIView): Bitmap? {
        val view = uiView.view
        // Bitmap.createBitmap rejects zero or negative sizes, so unmeasured or missing views
        // return null early.
        if (view == null || view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
            return null
        }

        var finalScreenshot: Bitmap? = null
        val isRootView = view == view.rootView
        if (isRootView) {
            val rootView = view.rootView
            occlusionHandler.updateViews(rootView)
            finalScreenshot = captureView(view)
        } else {
            if (!screenshotValidator.validate(view)) {
                DTLogger.info("Track: partial screenshot will be null")
            } else {
                val (dividedRectangles, partialScreenShotBounds) = occlusionHandler.getViewFrames(view)
                val viewFrames = dividedRectangles.viewFrames
                // The whole root is drawn and masked so the crop also covers content drawn outside
                // the view's own draw call.
                val fullScreenshot = captureView(view.rootView)

                // clampRange keeps the crop inside the full screenshot, e.g. left -20 and width
                // 100 on a 1080 screenshot gives (0, 80), while left 1000 and width 200 gives
                // (1000, 80).
                val (x, width) = clampRange(partialScreenShotBounds.left, partialScreenShotBounds.width(), fullScreenshot.width)
                val (y, height) = clampRange(partialScreenShotBounds.top, partialScreenShotBounds.height(), fullScreenshot.height)
                val fullScreenshotPart: Bitmap? = if (width > 0 && height > 0) {
                    Bitmap.createBitmap(fullScreenshot, x, y, width, height)
                } else {
                    DTLogger.tracking("Record: invalid size ${width}x${height}")
                    null
                }

                if (fullScreenshotPart != null) {
                    // The result always has the unclamped bounds size, so areas outside the screen
                    // or outside visible frames stay transparent.
                    val bm = Bitmap.createBitmap(
                        partialScreenShotBounds.width(), partialScreenShotBounds.height(), Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bm)
                    // Each frame is converted to crop coordinates, and its width and height are
                    // limited so the copied region never reaches past the crop's right or bottom
                    // edge.
                    for (frame in viewFrames) {
                        // The frame is shifted into the crop's origin and clamped at 0.
                        val x = max(frame.left - max(partialScreenShotBounds.left, 0), 0)
                        val width = min(frame.right - frame.left, bm.width)
                        val y = max(frame.top - max(partialScreenShotBounds.top, 0), 0)
                        val height = minOf(
                            frame.bottom - frame.top, bm.height, fullScreenshotPart.height - y
                        )
                        val width2 = min(width, fullScreenshotPart.width - x)
                        val size = BitmapSize(x, y, width2, height)
                        if (size.width > 0 && size.height > 0) {
                            try {
                                val srcPart = Bitmap.createBitmap(
                                    fullScreenshotPart, size.x, size.y, size.width, size.height
                                )
                                // Subtracting a negative bounds origin moves the crop back to
                                // where it sits in the full bounds, e.g. bounds left -20 and frame
                                // left 30 give crop x 30, drawn at 50.
                                canvas.drawBitmap(
                                    srcPart,
                                    (x - min(partialScreenShotBounds.left, 0)).toFloat(),
                                    (y - min(partialScreenShotBounds.top, 0)).toFloat(),
                                    null
                                )
                            } catch (e: Exception) {
                                DTLogger.error(e.stackTraceToString())
                            }
                        } else {
                            DTLogger.tracking("Record: invalid size ${size.width}x${size.height}")
                        }
                    }
                    finalScreenshot = bm
                }
            }
        }

        // The overlay is shown even when the result is null.
        DebugOverlay.showDebugOverlay(view, finalScreenshot)
        return finalScreenshot
    }

    private data class BitmapSize(val x: Int, val y: Int, val width: Int, val height: Int)

    companion object {
        // Clamp a [pos, pos+size) range to a bitmap of length `maxLen`, returning (clampedPos, clampedSize).
        private fun clampRange(pos: Int, size: Int, maxLen: Int): Pair<Int, Int> =
            if (pos >= 0) Pair(pos, min(size, maxLen - pos)) else Pair(max(0, pos), min(size + pos, maxLen))
    }
}
