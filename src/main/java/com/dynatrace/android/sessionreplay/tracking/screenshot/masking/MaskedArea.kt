/*
 * Describes one rectangle to paint over and its fill color, plus a helper that chooses that color
 * from the kind of view being covered.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

data class MaskedArea(
    val rect: Rect,
    val color: Int = Color.BLACK
)

/**
 * The order of the branches matters because Button extends TextView, so Button must be tested
 * first. Every color has its alpha stripped so the mask stays opaque. Null and other views get
 * black.
 */
internal fun Bitmap.getDominantColor(view: View?, rect: Rect): Int {
    return when (view) {
        is ImageView -> {
            MaskingColorHelper.removeAlpha(MaskingColorHelper.getBitmapDominantColor(this, rect))
        }
        is Button -> {
            MaskingColorHelper.removeAlpha(MaskingColorHelper.getButtonColor(view, this, rect))
        }
        is TextView -> {
            MaskingColorHelper.removeAlpha(view.currentTextColor)
        }
        else -> Color.BLACK
    }
}
