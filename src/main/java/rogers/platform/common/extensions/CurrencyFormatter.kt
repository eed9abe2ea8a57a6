package rogers.platform.common.extensions

import java.util.Locale

/**
 * [asLocalizedCurrency] for callers that format through an object.
 */
object CurrencyFormatter {
    fun formatCurrency(amount: Number, hasSign: Boolean, hasCents: Boolean, locale: Locale): String =
        amount.asLocalizedCurrency(hasSign, hasCents, locale)
}
