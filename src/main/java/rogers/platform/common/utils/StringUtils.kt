package rogers.platform.common.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StringUtils {

    private val htmlTag = Regex("<\\s*/?\\s*[a-zA-Z][^>]*>")

    fun join(separator: String, vararg parts: String): String = parts.joinToString(separator)

    /**
     * [text] with the first occurrence of [highlightedText] drawn in [colorRes]. An empty or
     * missing highlight leaves the text plain.
     */
    fun highlightSubString(context: Context, text: String, highlightedText: String, @ColorRes colorRes: Int): SpannableString {
        val spannable = SpannableString(text)
        val start = if (highlightedText.isEmpty()) -1 else text.indexOf(highlightedText)
        if (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start,
                start + highlightedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * [number] as an ordinal in [language]: "1st", "2nd", "3rd", "11th", "22nd" in English;
     * "1er", "2e" in French ("fr").
     */
    fun getOrdinal(number: Int, language: String): String {
        if (language == "fr") return if (number == 1) "1er" else "${number}e"
        val suffix = when {
            number % 100 in 11..13 -> "th"
            number % 10 == 1 -> "st"
            number % 10 == 2 -> "nd"
            number % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }

    /**
     * True when [text] holds at least one HTML tag, e.g. "<b>5 GB</b>".
     */
    fun isHtmlText(text: String?): Boolean = text != null && htmlTag.containsMatchIn(text)
}
