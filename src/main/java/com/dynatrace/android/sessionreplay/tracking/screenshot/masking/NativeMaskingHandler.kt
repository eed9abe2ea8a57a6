/*
 * Masks classic views by asking the areas provider for the rectangles in the view tree, passing
 * the bitmap along for color sampling, and painting them onto the canvas.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

internal class NativeMaskingHandler(private val maskingAreasProvider: NativeMaskingAreasProvider) : MaskingHandler<View>() {

    override fun mask(view: View, canvas: Canvas, bitmap: Bitmap?) {
        val maskedAreas = maskingAreasProvider.getMaskedAreas(view, bitmap)
        // With no areas to mask, the method returns and leaves the canvas untouched.
        if (maskedAreas.isEmpty()) {
            return
        }
        canvas.mask(maskedAreas)
    }

}
