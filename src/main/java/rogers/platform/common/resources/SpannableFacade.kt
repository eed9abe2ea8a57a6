/*
 * Attaches text styles (typeface, pixel size, color, click handling, bold) to every literal
 * occurrence of a substring and returns a new SpannableStringBuilder, leaving the input untouched.
 * Each add method builds one or two span objects and passes them to applySpans, which puts copies
 * made by copyOf on the later occurrences. buildSpannable runs a lambda on a
 * SpannableBuilderFacade, and getSearchTextBoldSpannable bolds case-insensitive matches.
 */
package rogers.platform.common.resources

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.regex.Pattern
import rogers.platform.common.style.CustomTypefaceSpan

/***
 * Class provides utility methods for adding spans to the CharSequences.
 */
class SpannableFacade(val context: Context) {

    companion object {
        /**
         * Each span in os is applied to every match in turn. The first match gets the object
         * itself and later matches get copies, because setting the same span object again on a
         * Spannable moves it rather than adding it a second time.
         */
        private fun applySpans(sequence: CharSequence, target: String, vararg os: Any): SpannableStringBuilder {
            val builder = SpannableStringBuilder(sequence)
            val matcher = Pattern.compile(Pattern.quote(target)).matcher(sequence)
            for (o in os) {
                var span = o
                while (matcher.find()) {
                    builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span = copyOf(o)
                }
                // Rewinds the matcher so the next span in os scans the whole text from the start
                // again.
                matcher.reset()
            }
            return builder
        }

        private fun copyOf(o: Any): Any = when (o) {
            is ClickableSpan -> object : ClickableSpan() {
                override fun onClick(widget: View) = o.onClick(widget)
                override fun updateDrawState(ds: TextPaint) = o.updateDrawState(ds)
            }
            is CharacterStyle -> CharacterStyle.wrap(o)
            else -> o
        }
    }

    /**
     * If the font resource resolves to null, the input is returned as it was, with no span added.
     */
    fun addFontSpan(input: CharSequence, pattern: String, @FontRes font: Int): CharSequence =
            ResourcesCompat.getFont(context, font)?.let { applySpans(input, pattern, CustomTypefaceSpan(it)) } ?: input

    fun addTextSizeSpan(input: CharSequence, pattern: String, @DimenRes dimen: Int): CharSequence {
        // getDimension gives pixels as a Float, which is truncated here, so 14.7 becomes 14; the
        // false flag makes AbsoluteSizeSpan read the value as pixels rather than dip.
        val textSize = context.getResources().getDimension(dimen).toInt()
        return applySpans(input, pattern, AbsoluteSizeSpan(textSize, false))
    }

    fun addCustomTextSizeSpan(input: CharSequence, pattern: String, textSize: Int): CharSequence =
        applySpans(input, pattern, AbsoluteSizeSpan(textSize, false))

    /**
     * ForegroundColorSpan uses the Int directly as an ARGB color value; it is not looked up as a
     * resource.
     */
    fun addColorSpan(actualText: CharSequence, pattern: String, @ColorInt colorResId: Int): CharSequence =
            applySpans(actualText, pattern, ForegroundColorSpan(colorResId))

    fun addClickableColorTextSpan(actualText: CharSequence, clickableText: String, @ColorInt clickableTextColorCode: Int, isClickableUnderlined: Boolean = false, onClickListener: () -> Unit): CharSequence =
            applySpans(actualText, clickableText, ForegroundColorSpan(clickableTextColorCode),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClickListener()
                        }

                        // super is not called, so this span only sets underlining, and the text
                        // color comes from the ForegroundColorSpan added with it.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = isClickableUnderlined
                        }
                    }
            )

    fun buildSpannable(initial: CharSequence = "", action: SpannableBuilderFacade.() -> Unit): CharSequence {
        return with(SpannableBuilderFacade(context, initial)) {
            action()
            build()
        }
    }

    fun getSearchTextBoldSpannable(searchText: String, fullText: String): Spannable {
        val boldSpannable: Spannable = SpannableStringBuilder(fullText)
        // searchText is quoted, so regex characters in it match literally, and every
        // case-insensitive match is bolded.
        val searchTextPattern = Pattern.compile(Pattern.quote(searchText), Pattern.CASE_INSENSITIVE)
        val searchTextMatcher = searchTextPattern.matcher(fullText)
        while (searchTextMatcher.find()) {
            val boldStart = searchTextMatcher.start()
            val boldEnd = searchTextMatcher.end()
            boldSpannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return boldSpannable
    }
}
