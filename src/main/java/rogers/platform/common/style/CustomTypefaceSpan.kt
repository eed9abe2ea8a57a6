/*
 * Swaps in a fixed typeface for both measuring and drawing, and imitates any bold or italic that
 * the paint's old style had but the new typeface lacks.
 */
package rogers.platform.common.style

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcel
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span that changes the typeface for the text to which the
 * span is attached, retaining styling.
 */

class CustomTypefaceSpan(private val customTypeface: Typeface) : TypefaceSpan("") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }


    override fun getTypeface(): Typeface {
        return this.customTypeface
    }

    /**
     * Apply the targetSpanTypeface to the Paint.
     */
    private fun applyTypeface(ds: Paint, targetSpanTypeface: Typeface) {
        val oldStyle = (ds.typeface?.style ?: 0)

        // Keeps the style bits the old paint had and the target lacks; an old BOLD|ITALIC paint
        // with a BOLD target leaves only ITALIC, which then gets the skew.
        val fakeStyle = oldStyle and targetSpanTypeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            ds.isFakeBoldText = true
        }

        if (fakeStyle and Typeface.ITALIC != 0) {
            ds.textSkewX = -0.25f
        }

        ds.typeface = targetSpanTypeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, customTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, customTypeface)
    }
}
