package rogers.platform.common.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * True when the text holds something other than whitespace.
 */
fun CharSequence?.isNotBlankOrNull(): Boolean = !isNullOrBlank()

fun CharSequence?.isBlankOrNull(): Boolean = isNullOrBlank()

/**
 * Case changes that do not depend on the device language (no Turkish dotless i).
 */
fun String.toSystemLowercase(): String = lowercase(Locale.ROOT)

fun String.toSystemUppercase(): String = uppercase(Locale.ROOT)

fun String?.equalsSystemIgnoreCase(other: String?): Boolean =
    if (this == null || other == null) this == other else toSystemLowercase() == other.toSystemLowercase()

fun String?.emptyOrSelf(): String = this ?: ""

/**
 * The number in the text, or 0.0 when there is none.
 */
fun String?.toSafeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

fun String.removeEmptySpace(): String = filterNot { it.isWhitespace() }

fun String.capitalizeFirstLetter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

/**
 * "jOHN" gives "John".
 */
fun String.toTitleCase(): String = toSystemLowercase().capitalizeFirstLetter()

/**
 * "JEAN-LUC o'neil" gives "Jean-Luc O'neil": each word, and each part of a hyphenated word, is
 * title-cased.
 */
fun String.toTitleCaseEachWord(): String =
    split(" ").joinToString(" ") { word -> word.split("-").joinToString("-") { it.toTitleCase() } }

/**
 * Every character but the last [visibleCharacters] becomes '*', e.g. "123456789" with 3 gives
 * "******789".
 */
fun String.mask(visibleCharacters: Int): String {
    val hidden = (length - visibleCharacters).coerceAtLeast(0)
    return "*".repeat(hidden) + substring(hidden)
}

private fun String.phoneDigits(): String {
    val digits = filter { it.isDigit() }
    // A North American number may carry the country code 1 in front.
    return if (digits.length == 11 && digits.startsWith("1")) digits.substring(1) else digits
}

private fun String.formatPhone(pattern: String): String {
    val digits = phoneDigits()
    if (digits.length != 10) return this
    var index = 0
    return pattern.map { if (it == '#') digits[index++] else it }.joinToString("")
}

/**
 * "4165551234" gives "416-555-1234". Anything that is not a 10-digit number is returned as is.
 */
fun String.asPhoneNumber(): String = formatPhone("###-###-####")

/**
 * "4165551234" gives "416-555-1234", the form the number change sends without its dashes.
 */
fun String.asNewPhoneNumber(): String = formatPhone("###-###-####")

/**
 * "4165551234" gives "416 555 1234".
 */
fun String.asProfilePhoneNumber(): String = formatPhone("### ### ####")

/**
 * The digits only, as the 5G home internet form sends them: "(416) 555-1234" gives "4165551234".
 */
fun String.asNewPhoneNumber5GHI(): String = phoneDigits()

/**
 * [asNewPhoneNumber] with its first [endIndex] digits hidden: "4165551234" and 5 give
 * "***-**5-1234".
 */
fun String.asMaskedNewPhoneNumber(endIndex: Int): String {
    val digits = phoneDigits()
    if (digits.length != 10) return this
    return ("*".repeat(endIndex.coerceIn(0, 10)) + digits.substring(endIndex.coerceIn(0, 10)))
        .let { masked ->
            var index = 0
            "###-###-####".map { if (it == '#') masked[index++] else it }.joinToString("")
        }
}

/**
 * "m5v3l9" gives "M5V 3L9". Anything that is not six characters without spaces is returned
 * uppercased.
 */
fun String.asPostalcode(): String {
    val compact = removeEmptySpace().toSystemUppercase()
    return if (compact.length == 6) compact.substring(0, 3) + " " + compact.substring(3) else compact
}

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.toHtmlText(): CharSequence = fromHtml()

private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
private val numberPattern = Regex("\\+?\\d[\\d -]{5,}\\d")

/**
 * Strips personal data from text sent to analytics: e-mail addresses and long numbers (phone,
 * account, card) become "[email]" and "[number]".
 */
fun String.removePII(): String = replace(emailPattern, "[email]").replace(numberPattern, "[number]")

fun String.measureDisplayWidth(paint: Paint): Float = paint.measureText(this)

/**
 * The line height of [paint]'s font, the same for any text.
 */
fun String.measureDisplayHeight(paint: Paint): Float = paint.fontMetrics.let { it.descent - it.ascent }

/**
 * The text with every occurrence of each of [boldTexts] in bold; empty parts are skipped.
 */
fun String.convertToBold(vararg boldTexts: String): SpannableString {
    val spannable = SpannableString(this)
    boldTexts.filter { it.isNotEmpty() }.forEach { part ->
        var start = indexOf(part)
        while (start >= 0) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(part, start + part.length)
        }
    }
    return spannable
}

/**
 * The text with the last occurrence of [superScriptText] raised and made smaller, as for a legal
 * note marker: "Plan1" and "1" give "Plan" followed by a superscript 1.
 */
fun String.convertToSuperScript(superScriptText: String): SpannableString {
    val spannable = SpannableString(this)
    val start = if (superScriptText.isEmpty()) -1 else lastIndexOf(superScriptText)
    if (start >= 0) {
        val end = start + superScriptText.length
        spannable.setSpan(SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(0.6f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
