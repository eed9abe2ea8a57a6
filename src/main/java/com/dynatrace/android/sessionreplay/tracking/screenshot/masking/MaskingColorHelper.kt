/*
 * Picks mask colors that resemble what a view shows, so masked regions blend in. Pixels come from
 * the screenshot region via Palette's muted swatch, from a drawable's own color or bitmap, or from
 * the button's text color as a fallback. getButtonColor enters the recursive getDrawableColor on
 * the button's background, which walks state-list and layer drawables. removeAlpha makes any
 * result opaque.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.Button
import androidx.palette.graphics.Palette

internal object MaskingColorHelper {
    /**
     * Gradients and vectors have no single color, so the screenshot pixels under rect are sampled.
     * A ColorDrawable gives its exact color, and a BitmapDrawable is analysed from its own bitmap
     * rather than the screenshot.
     */
    private fun getDrawableColor(
        drawable: Drawable?,
        button: Button,
        bitmap: Bitmap,
        rect: Rect
    ): Int {
        return when (drawable) {
            is GradientDrawable,
            is VectorDrawable -> {
                getBitmapDominantColor(bitmap, rect)
            }
            is ColorDrawable -> {
                drawable.color
            }
            is BitmapDrawable -> {
                val palette = Palette.from(drawable.bitmap).generate()
                palette.getMutedColor(Color.BLACK)
            }
            is StateListDrawable -> {
                // Recurses into the currently shown state; a null current drawable falls to the
                // else branch and yields the text color.
                getDrawableColor(drawable.current, button, bitmap, rect)
            }
            is LayerDrawable -> {
                // Only the first visible layer is used, even if later layers cover it. With no
                // visible layer, the text color is returned.
                for (i in 0 until drawable.numberOfLayers) {
                    val layer = drawable.getDrawable(i)
                    if (layer.isVisible) {
                        return getDrawableColor(layer, button, bitmap, rect)
                    }
                }
                button.currentTextColor
            }
            else -> {
                button.currentTextColor // default to text color to hide info
            }
        }
    }

    /**
     * Clamps rect to the bitmap bounds. It returns the bitmap itself when the rect covers it
     * fully, a new cropped bitmap otherwise, and null when the clamped area is empty. For example,
     * on a 100x50 bitmap the rect (-10,10,120,40) becomes (0,10,100,40), giving a 100x30 crop.
     */
    private fun Bitmap.createSafeCrop(rect: Rect): Bitmap? {
        val safeRect = Rect(
            rect.left.coerceAtLeast(0),
            rect.top.coerceAtLeast(0),
            rect.right.coerceAtMost(this.width),
            rect.bottom.coerceAtMost(this.height),
        )
        if (safeRect.width() > 0 && safeRect.height() > 0) {
            if (safeRect.width() == this.width && safeRect.height() == this.height && safeRect.left == 0 && safeRect.top == 0) {
                return this
            }
            return Bitmap.createBitmap(this, safeRect.left, safeRect.top, safeRect.width(), safeRect.height())
        }
        return null
    }

    internal fun getBitmapDominantColor(bitmap: Bitmap, rect: Rect): Int {
        return bitmap.createSafeCrop(rect)?.let { crop ->
            try {
                Palette.from(crop).generate()
                    .getMutedColor(Color.BLACK)
            } finally {
                // Only a separately created crop is recycled; recycling the caller's screenshot
                // would invalidate it for later drawing.
                if (crop != bitmap) {
                    crop.recycle()
                }
            }
        } ?: Color.BLACK
    }

    internal fun getButtonColor(button: Button, bitmap: Bitmap, rect: Rect): Int {
        return getDrawableColor(button.background, button, bitmap, rect)
    }

    internal fun removeAlpha(color: Int): Int {
        // Keeps the RGB channels and forces full opacity, so 0x80FF0000 becomes 0xFFFF0000.
        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
    }
}
