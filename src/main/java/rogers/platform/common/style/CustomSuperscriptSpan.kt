/*
 * Shrinks text by fontScale and raises its baseline so the smaller glyphs sit as a superscript,
 * applying the same change for both measuring and drawing.
 */
package rogers.platform.common.style

import android.text.TextPaint
import android.text.style.SuperscriptSpan

class CustomSuperscriptSpan(shiftPercentage: Float, fontScale: Float) : SuperscriptSpan() {

    private var shiftPercentage: Float = 0.toFloat()
    private var fontScale: Float = 1.toFloat()

    /**
     * Only shiftPercentage in (0, 1) and fontScale in (1, 2) are kept; other values leave
     * shiftPercentage at 0 and fontScale at 1.
     */
    init {
        if (shiftPercentage > 0 && shiftPercentage < 1) {
            this.shiftPercentage = shiftPercentage
        }
        if (fontScale > 1 && fontScale < 2) {
            this.fontScale = fontScale
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        val oldAscent = tp.ascent()
        tp.textSize = tp.textSize / fontScale
        val newAscent = tp.fontMetrics.ascent
        // The shift is the difference of the scaled ascents: with oldAscent -20, newAscent -16 and
        // shiftPercentage 0.5, it adds -10 - (-8) = -2, which raises the text.
        tp.baselineShift += (oldAscent - oldAscent * shiftPercentage - (newAscent - newAscent * shiftPercentage)).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
