/*
 * Captures a bitmap of a tracked container and hands it to a callback. Each call rebuilds the
 * container with masked areas fetched at that moment, then picks one of four capture handlers by
 * container kind (classic view or Compose view) and by whether pixel copy is enabled. The
 * pixel-copy paths are asynchronous: an Espresso idling-resource increment is made before the call
 * and the matching decrement runs inside the callback, so tests wait until the bitmap has been
 * delivered. The other paths return a bitmap synchronously. takeScreenshotDelayed defers the same
 * work through the container view's message queue.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class ScreenshotHandler(
    private val configHolder: TrackingConfigurationHolder,
    private val pixelCopyNativeScreenshotHandler: PixelCopyNativeScreenshotHandler,
    private val pixelCopyComposeScreenshotHandler: PixelCopyComposeScreenshotHandler,
    private val nativeScreenshotHandler: NativeScreenshotHandler,
    private val composeScreenshotHandler: ComposeScreenshotHandler,
    areaScreenshotHandler: CustomAreaScreenshotHandler
) {
    /**
     * Only UIView and UIComposeView are handled; any other UIContainer falls through both branches
     * and onScreenshot is never called.
     */
    fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap) -> Unit) {
        val configHolder = this.configHolder
        // Simply recreate the UIView in order to update the maskedArea (not most performant way but about taking
        // the screenshot it doesn't matter)
        if (uiContainer is UIView) {
            val maskedAreas = configHolder.composeMaskingAreasProvider.getMaskedAreas()

            val uiView = UIView(uiContainer.containerView, uiContainer.containerWindow, maskedAreas)
            if (configHolder.isPixelCopyEnabled) {
                // If the pixel-copy handler never invokes its lambda, this increment is never
                // balanced and the idling resource stays busy.
                EspressoTrackingIdlingResource.increment("ScreenshotHandler: takeViewScreenshot")
                pixelCopyNativeScreenshotHandler.takeScreenshot(uiView) { bitmap: Bitmap ->
                    onScreenshot(bitmap)
                    EspressoTrackingIdlingResource.decrement("ScreenshotHandler: takeViewScreenshot lambda")
                }
            } else {
                // A null result from the synchronous handler means onScreenshot is not called at
                // all, unlike the delayed variant, which reports null.
                nativeScreenshotHandler.takeScreenshot(uiView)?.let(onScreenshot)
            }

        } else if (uiContainer is UIComposeView) {
            val maskedAreas = configHolder.composeMaskingAreasProvider.getMaskedAreas()

            val uiView = UIComposeView(
                uiContainer.metadata,
                uiContainer.view,
                uiContainer.window,
                maskedAreas
            )
            if (configHolder.isPixelCopyEnabled) {
                EspressoTrackingIdlingResource.increment("ScreenshotHandler: takeComposeScreenshot")
                pixelCopyComposeScreenshotHandler.takeScreenshot(uiView) { bitmap: Bitmap ->
                    onScreenshot(bitmap)
                    EspressoTrackingIdlingResource.decrement("ScreenshotHandler: takeComposeScreenshot lambda")
                }
            } else {
                composeScreenshotHandler.takeScreenshot(uiView)?.let(onScreenshot)
            }
        }
    }

    /**
     * The elvis branch runs only when containerView is null, so the callback gets null at once. If
     * postDelayed itself returns false, nothing is reported.
     */
    fun takeScreenshotDelayed(uiContainer: UIContainer, delay: Long, onScreenshot: (Bitmap?) -> Unit) {
        uiContainer.containerView?.postDelayed({ takeScreenshot(uiContainer, onScreenshot) }, delay)
            ?: onScreenshot(null)
    }

}
