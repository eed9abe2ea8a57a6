package rogers.platform.common.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import rogers.platform.common.resources.SpannableFacade
import rogers.platform.common.resources.StringProvider

/**
 * A monthly price: the amount followed by [perMonth] ("/mo."), the latter in the font
 * [fontStyle] and at [fontSize] pixels.
 */
fun String.convertMonthToSubScript(
    perMonth: String,
    @FontRes fontStyle: Int,
    fontSize: Int,
    spannableFacade: SpannableFacade
): CharSequence {
    val text = this + perMonth
    if (perMonth.isEmpty()) return text
    return spannableFacade.addFontSpan(spannableFacade.addCustomTextSizeSpan(text, perMonth, fontSize), perMonth, fontStyle)
}

@JvmName("convertMonthToSubScriptOf")
fun convertMonthToSubScript(
    planCost: String,
    perMonth: String,
    @FontRes fontStyle: Int,
    fontSize: Int,
    spannableFacade: SpannableFacade
): CharSequence = planCost.convertMonthToSubScript(perMonth, fontStyle, fontSize, spannableFacade)

/**
 * The string [stringId] formatted with [boldText] and [formatArgs], [boldText] in bold. Without
 * a string provider the result is empty.
 */
fun createBoldSpannable(
    stringProvider: StringProvider?,
    @StringRes stringId: Int,
    boldText: String,
    vararg formatArgs: Any?
): CharSequence {
    val text = stringProvider?.getString(stringId, boldText, *formatArgs.map { it ?: "" }.toTypedArray()) ?: return ""
    val spannable = SpannableString(text)
    val start = if (boldText.isEmpty()) -1 else text.indexOf(boldText)
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
