package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Rect

import kotlin.math.max
import kotlin.math.min

internal data class BitmapSize(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) {
    companion object {
        /**
         * This function creates a BitmapSize instance from the provided visible rectangle and view rectangle,
         * clamped so that it does not exceed the bounds of the given bitmaps.
         *
         * @param visibleRect The rectangle representing the visible area, related to the screen unit.
         * @param viewRect The rectangle representing the view frame, related to the screen unit.
         * @param finalPartialBitmap The bitmap that has been already trimmed concerning the view frame.
         * @param viewBitmap The original bitmap with no crop applied.
         */
        fun from(visibleRect: Rect, viewRect: Rect, finalPartialBitmap: Bitmap, viewBitmap: Bitmap): BitmapSize {
            // Example: visibleRect (50,40,150,140), viewRect (30,20,230,220) and bitmaps of
            // 100x100 and 200x200 give x=20, y=20, width=100, height=100. Offsets clamp to 0 when
            // visibleRect starts before viewRect. Width and height are capped so that x+width and
            // y+height stay within viewBitmap.
            val newX = max(visibleRect.left - viewRect.left, 0)
            val newWidth = min(
                visibleRect.right - visibleRect.left,
                finalPartialBitmap.width
            )
            val newY = max(visibleRect.top - viewRect.top, 0)
            val newHeight = min(
                min(visibleRect.bottom - visibleRect.top, finalPartialBitmap.height),
                viewBitmap.height - newY
            )

            return BitmapSize(
                newX,
                newY,
                min(newWidth, viewBitmap.width - newX),
                newHeight
            )
        }
    }
}
