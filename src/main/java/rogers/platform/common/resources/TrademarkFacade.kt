/*
 * Adds a trademark symbol after the first listed plan name that appears in a text, and can also
 * bold the name together with the symbol. Plan names and the symbol come from string IDs given by
 * Provider and are resolved through StringProvider. The symbol is styled as a small subscript and
 * cached per language, while compiled matchers are cached per plan name and input pair.
 * formatPlanName wraps formatPlanNameBuilder and returns the input unchanged whenever nothing was
 * added.
 */
package rogers.platform.common.resources

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.util.Pair
import java.util.regex.Matcher
import java.util.regex.Pattern

class TrademarkFacade constructor(private val stringProvider: StringProvider,
                                  private val languageFacade: LanguageFacade,
                                  private val trademarkFacadeProvider: Provider) {
    interface Provider {
        val planNames: List<Int>
        val trademark: Int
    }

    private val matcherCache = hashMapOf<Pair<String, String>, Matcher>()
    private val spannableCache = hashMapOf<String, SpannableString>()

    fun formatPlanName(input: String, isBold: Boolean): CharSequence {
        val result = formatPlanNameBuilder(input, isBold)
        return if (result.isEmpty()) input else result
    }

    fun formatPlanNameBuilder(input: String, isBold: Boolean): SpannableStringBuilder {
        val planNames = formattedPlanNames
        val trademarkSymbol = getTrademarkSymbol()

        if (trademarkSymbol.isEmpty() || planNames.isEmpty() || input.isEmpty()) {
            return SpannableStringBuilder("")
        }
        for (planName in planNames) {
            if (planName.isEmpty()) {
                continue
            }
            val cachePair = Pair.create(planName, input)
            var matcher = matcherCache.get(cachePair)
            if (null == matcher) {
                // Each plan name is compiled as a regular expression, so any pattern characters in
                // it are not matched literally.
                matcher = Pattern.compile(planName).matcher(input)
                matcherCache.put(cachePair, matcher)
            }
            // A cached matcher keeps its position from its last find, so it is reset to search the
            // input from the start.
            matcher?.reset()

            if (matcher?.find() == true) {
                val start = matcher.start()
                val end = matcher.end()
                val builder = SpannableStringBuilder(input)
                // Inserting the SpannableString copies its subscript and size spans into the
                // builder and leaves the cached symbol unchanged; only the first occurrence is
                // marked.
                builder.insert(end, trademarkSymbol)
                if (isBold) {
                    // For a match at 0..8 and a two-character symbol, the bold span covers 0..10,
                    // which is the name plus the inserted symbol.
                    builder.setSpan(StyleSpan(Typeface.BOLD), start, end + trademarkSymbol.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                return builder
            }
        }
        return SpannableStringBuilder("")
    }

    private fun getTrademarkSymbol(): SpannableString {
        val currentLanguage = languageFacade.language
        var spannable = spannableCache[currentLanguage]
        if (null == spannable) {
            spannable = SpannableString(stringProvider.getString(trademarkFacadeProvider.trademark))
            spannable.setSpan(SubscriptSpan(), 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(0.56f), 0, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableCache.put(currentLanguage, spannable)
        }
        return spannable
    }

    private val formattedPlanNames: List<String>
        get() {
            val planNames: MutableList<String> = ArrayList()
            for (planName in trademarkFacadeProvider.planNames) {
                // Trimming with it <= ' ' strips leading and trailing spaces and control
                // characters; names left empty are skipped in the matching loop.
                planNames.add(stringProvider.getString(planName).trim { it <= ' ' })
            }
            return planNames
        }
}
