/*
 * Paints Compose masking areas onto the canvas; the bitmap argument is not used.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas

internal class ComposeMaskingHandler : MaskingHandler<List<MaskedArea>>() {

    override fun mask(maskedAreas: List<MaskedArea>, canvas: Canvas, bitmap: Bitmap?) {
        // Each area is rebuilt from its rect alone, so any color it carried resets to the default
        // black.
        val resolvedMaskedAreas = maskedAreas.map { MaskedArea(it.rect) }
        if (resolvedMaskedAreas.isEmpty()) {
            return
        }
        canvas.mask(resolvedMaskedAreas)
    }

}
