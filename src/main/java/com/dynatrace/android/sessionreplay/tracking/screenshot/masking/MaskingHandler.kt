/*
 * Base for the masking strategies: each subclass turns its source of type T into masked areas and
 * then calls Canvas.mask to fill them with solid color.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

internal sealed class MaskingHandler<T> {

    abstract fun mask(source: T, canvas: Canvas, bitmap: Bitmap? = null)

    fun Canvas.mask(maskedAreas: List<MaskedArea>) {
        maskedAreas.forEach {
            // Each area gets its own fill paint, so the areas can use different colors in one
            // pass.
            val paint = Paint().apply {
                style = Paint.Style.FILL
                color = it.color
            }
            drawRect(it.rect, paint)
        }
    }
}
