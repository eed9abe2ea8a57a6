/*
 * Holds TextView binding adapters for compound drawables, ellipsizing, input filters and type,
 * line counts, text appearance, clickable spans and paint flags. It also forces a line break once
 * layout is done. setMultiLineBreak waits for the first global layout so widths are measured, then
 * calls processBreakLine. That method splits the text before the first break character and trims
 * whitespace around the second part.
 */
package rogers.platform.view.binding.adapters

import android.graphics.Paint
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import rogers.platform.common.extensions.isNotBlankOrNull

@Suppress("unused")
object TextViewBindingAdapter {

    /**
     * The parent must be a ViewGroup, and widths are read from the last measure pass, so this only
     * gives real numbers after layout.
     */
    private fun TextView.processBreakLine(breakLineCharacter: String) {

        val infoText = text.toString()
        val container = parent as ViewGroup
        val parentWidth = container.measuredWidth
        val textWidth = paint.measureText(infoText)
        val textLabelWidth = this.measuredWidth
        // Space left in the parent beside this label, e.g. parent 600 px and label 400 px leave
        // 200.
        var availableTextWidth = parentWidth - textLabelWidth

        var processedText: String
        // With those numbers 400 - 200 = 200, so text measuring 300 px wraps and text measuring
        // 150 px is kept as is.
        if (textLabelWidth - availableTextWidth < textWidth) {
            //forced wrap
            val strIndex = infoText.indexOf(breakLineCharacter)
            // A break character at index 0 or absent (-1) leaves the text unchanged, so the prefix
            // is never empty.
            if (strIndex > 0) {
                val prefix = infoText.substring(0, strIndex)
                // The second part starts at the break character itself, so the character stays at
                // the start of the new line.
                val subfix = infoText.substring(strIndex)
                var startIndex = 0
                var endIndex = subfix.length - 1
                var finished = false
                var val1: Char
                var val2: Char
                // Two-phase trim: startIndex skips leading characters at or below space, then
                // endIndex backs over trailing ones, e.g. " / mo  " keeps "/ mo".
                while (startIndex <= endIndex) {
                    val1 = subfix[startIndex]
                    val2 = subfix[endIndex]
                    if (finished) {
                        if (val2 <= ' ') {
                            endIndex--
                        } else {
                            break
                        }
                    } else {
                        if (val1 <= ' ') {
                            startIndex++
                        } else {
                            finished = true
                        }
                    }
                }
                // endIndex + 1 because subSequence's end is exclusive; prefix keeps any trailing
                // space before the newline.
                processedText = prefix + "\n" + subfix.subSequence(
                    startIndex,
                    endIndex + 1
                ).toString()
            } else {
                processedText = infoText
            }
        } else {
            processedText = infoText
        }
        text = processedText
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableLeft"])
    fun setDrawableLeft(textView: TextView, drawableRes: Int? = null) {
        // A null resource leaves the existing drawables in place; otherwise the left drawable is
        // replaced and the other three sides are cleared.
        drawableRes?.apply {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, this),
                null,
                null,
                null
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["ellipsize"])
    fun setEllipsize(textView: TextView, ellipsize: Int) {
        val truncateAts = TextUtils.TruncateAt.values()
        // The int is taken as a TruncateAt ordinal; 0 gives the first constant and any too large
        // value, e.g. 99, falls back to END.
        textView.ellipsize = if (ellipsize < truncateAts.size) truncateAts[ellipsize] else TextUtils.TruncateAt.END
    }

    @JvmStatic
    @BindingAdapter("filters")
    fun setFilters(textView: TextView, vararg filters: InputFilter) {
        // An empty vararg leaves the TextView's current filters untouched instead of clearing
        // them.
        if (filters.isNotEmpty()) {
            textView.setFilters(filters)
        }
    }

    @JvmStatic
    @BindingAdapter("inputType")
    fun setInputType(textView: TextView, inputType: Int) {
        textView.setInputType(inputType)
    }

    @JvmStatic
    @BindingAdapter(value = ["lines"])
    fun setLines(textView: TextView, lines: Int) {
        // Values of 1 or less change nothing, so single-line state stays as set elsewhere.
        if (lines > 1) {
            textView.isSingleLine = false
            textView.setLines(lines)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["maxLines"])
    fun setMaxLines(textView: TextView, maxLines: Int) {
        textView.maxLines = maxLines
    }

    @JvmStatic
    @BindingAdapter("bindMultiLineBreak")
    fun setMultiLineBreak(view: TextView, breakLineCharacter: String) {
        if (breakLineCharacter.isNotBlankOrNull()) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the break run on the first layout only,
                    // not on every later layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.processBreakLine(breakLineCharacter)
                }
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textAppearance"])
    fun setTextAppearance(textView: TextView, textAppearance: Int) {
        textView.setTextAppearance(textView.context, textAppearance)
    }

    @JvmStatic
    @BindingAdapter("spanTextClickable")
    fun setTextClickable(textView: TextView, spanTextClickable: Boolean) {
        if (spanTextClickable) {
            // LinkMovementMethod lets clickable spans react to taps; false does not remove a
            // method already set.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["underline"])
    fun setUnderline(textView: TextView, underline: Boolean? = null) {
        // Null or false leave the flags as they are, so this adapter only adds underline and never
        // clears it.
        underline?.apply {
            if (this) {
                textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["strikethrough"])
    fun strikethrough(view: TextView, show: Boolean) {
        // The flag is ORed in when shown and masked out with its inverse otherwise, leaving other
        // paint flags unchanged.
        view.paintFlags = if (show) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

}
