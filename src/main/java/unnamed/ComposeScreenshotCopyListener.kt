/*
 * Finishes a PixelCopy capture of a Compose view. On success it masks the handler's masked areas
 * into the shared root bitmap, crops that bitmap to the view's on-screen bounds and passes the
 * crop to the callback. Masked areas are read from the handler only when the copy completes. A
 * failed copy, or a crop with no positive size, ends with null in the callback.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.PixelCopy
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.PixelCopyComposeScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.calculateBoundsInScreen

/**
 * Listener for Compose views.
 * It will:
 * - mask Compose areas
 * - crop the image to the specific bounds
 * - provide the bitmap in a callback
 */
internal class ComposeScreenshotCopyListener(
    val handler: PixelCopyComposeScreenshotHandler,
    val rootBitmap: Bitmap,
    val viewMetadata: ViewMetadata,
    val view: View,
    val uiComposeView: UIComposeView,
    val callback: (Bitmap?) -> Unit,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * A failed copy gives null in the callback; masking and cropping run on rootBitmap only after
     * a successful copy.
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        DTLogger.info("PixelCopy Screenshot finished")
        if (copyResult != PixelCopy.SUCCESS) {
            callback(null)
            return
        }

        // The canvas draws into rootBitmap itself, so masking alters the pixels the crop copies
        // from.
        val canvas = Canvas(rootBitmap)

        handler.composeMaskingHandler.mask(handler.maskedAreas, canvas, rootBitmap)

        // Each axis yields a top-left offset and an extent, and a zero or negative extent leaves
        // nothing to crop.
        val (topLeftX, xDiffSagitta) =
            calculateBoundsInScreen(
                viewMetadata.positionX,
                viewMetadata.viewWidth,
                rootBitmap.width,
            )
        val (topLeftY, yDiffSagitta) =
            calculateBoundsInScreen(
                viewMetadata.positionY,
                viewMetadata.viewHeight,
                rootBitmap.height,
            )
        // The crop is skipped when either extent is not positive, since createBitmap rejects such
        // sizes.
        val croppedBitmap =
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
        // The debug helpers and the callback run for both the cropped and the null outcome.
        DebugBitmapHelper.saveBitmap(view, croppedBitmap)
        DebugOverlay.showDebugOverlay(uiComposeView, croppedBitmap)
        callback(croppedBitmap)
    }
}
