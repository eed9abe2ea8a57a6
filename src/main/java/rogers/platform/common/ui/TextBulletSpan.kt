package rogers.platform.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a paragraph by [margin] pixels and draws [bullet] in front of its first line.
 */
class TextBulletSpan(
    private val context: Context,
    private val bullet: String,
    private val margin: Int
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = margin

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the first line of the paragraph the span starts on gets the bullet.
        if (first && text is Spanned && text.getSpanStart(this) == start) {
            val width = paint.measureText(bullet)
            val left = if (dir < 0) x - width else x.toFloat()
            canvas.drawText(bullet, left, baseline.toFloat(), paint)
        }
    }
}
