package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.PixelCopy
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.BitmapSize
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyNativeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.calculateBoundsInScreen
import kotlin.math.max
import kotlin.math.min

/**
 * Listener for native ViewGroups.
 * It will:
 * - mask native areas that need masking
 * - crop the image to the specific bounds
 * - keep only the visible parts of a partially covered view
 * - provide the bitmap in a callback
 */
internal class NativeScreenshotCopyListener(
    val view: View,
    val handler: PixelCopyNativeScreenshotHandler,
    val rootBitmap: Bitmap,
    val uiView: UIView,
    val callback: (Bitmap?) -> Unit,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * There are three outcomes. The root view keeps the whole processed bitmap, a failed copy or a
     * view that fails validation gives null, and any other view is cut to its frame.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        DTLogger.info("PixelCopy Screenshot finished")
        if (copyResult != PixelCopy.SUCCESS) {
            DTLogger.info("PixelCopy failed with result $copyResult")
            callback(null)
            return
        }

        val croppedBitmap =
            if (view == view.rootView) {
                // Views are updated from the root before rootBitmap goes to the handler. The same
                // bitmap is then returned, not a copy.
                handler.occlusionHandler.updateViews(view.rootView)
                handler.maskBitmap(view, rootBitmap)
                rootBitmap
            } else if (!handler.screenshotValidator.validate(view)) {
                DTLogger.info("Track: partial screenshot will be null")
                null
            } else {
                val viewFrames = handler.occlusionHandler.getViewFrames(view)
                val rectangles = viewFrames.first.rectangles
                val viewFrame = viewFrames.second
                // handler.a gets the root view here, so the whole bitmap is processed before the
                // frame is cut out.
                handler.maskBitmap(view.rootView, rootBitmap)
                val (topLeftX, xDiffSagitta) =
                    calculateBoundsInScreen(
                        viewFrame.left,
                        viewFrame.right - viewFrame.left,
                        rootBitmap.width,
                    )
                val (topLeftY, yDiffSagitta) =
                    calculateBoundsInScreen(
                        viewFrame.top,
                        viewFrame.bottom - viewFrame.top,
                        rootBitmap.height,
                    )
                // A zero or negative size skips createBitmap, which would throw, and the result is
                // null.
                val frameBitmap =
                    takeUnless { xDiffSagitta <= 0 || yDiffSagitta <= 0 }
                        ?.let {
                            Bitmap.createBitmap(
                                rootBitmap,
                                topLeftX,
                                topLeftY,
                                xDiffSagitta,
                                yDiffSagitta,
                            )
                        }
                        ?: run {
                            DTLogger.tracking("Record: invalid size ${xDiffSagitta}x$yDiffSagitta")
                            null
                        }
                // The result always has the full frame size. A new ARGB_8888 bitmap starts fully
                // transparent, so covered areas stay empty. For example, a 100x200 frame with only
                // its top half visible copies just 100x100.
                frameBitmap?.let { source ->
                    // Only the visible rectangles of the view are copied onto a blank bitmap
                    val result = Bitmap.createBitmap(viewFrame.width(), viewFrame.height(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(result)
                    // source starts at the on-screen corner of viewFrame, so parts are offset from
                    // there and drawn back shifted by the off-screen overhang.
                    val sourceFrame = Rect(max(viewFrame.left, 0), max(viewFrame.top, 0), viewFrame.right, viewFrame.bottom)
                    for (rect in rectangles) {
                        val size = BitmapSize.from(rect, sourceFrame, result, source)
                        // Rectangles with an empty size are logged and skipped.
                        if (size.width > 0 && size.height > 0) {
                            // A failing rectangle is logged and skipped so the other rectangles
                            // are still drawn.
                            try {
                                val part = Bitmap.createBitmap(source, size.x, size.y, size.width, size.height)
                                canvas.drawBitmap(
                                    part,
                                    (size.x - min(viewFrame.left, 0)).toFloat(),
                                    (size.y - min(viewFrame.top, 0)).toFloat(),
                                    null
                                )
                            } catch (e: Exception) {
                                DTLogger.error(e.stackTraceToString())
                            }
                        } else {
                            DTLogger.tracking("Record: invalid size ${size.width}x${size.height}")
                        }
                    }
                    result
                }
            }
        DebugBitmapHelper.saveBitmap(view, croppedBitmap)
        DebugOverlay.showDebugOverlay(uiView, croppedBitmap)
        callback(croppedBitmap)
    }
}
