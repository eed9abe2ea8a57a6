/*
 * Wraps a bitmap callback so the Espresso idling resource is released after an asynchronous area
 * screenshot has been delivered.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.helpers.EspressoTrackingIdlingResource

internal class ScreenshotHandlerTakeAreaScreenshotCombinedLambda1(
    private val onScreenshot: (Bitmap) -> Unit
) : Function1<Bitmap, Unit> {
    override fun invoke(p1: Bitmap) {
        onScreenshot(p1)
        // The decrement comes after the callback, so tests stay blocked until the consumer has
        // handled the bitmap.
        EspressoTrackingIdlingResource.decrement("ScreenshotHandler: takeAreaScreenshot lambda")
    }
}
