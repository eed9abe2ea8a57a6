/*
 * Formats plan price units as localized currency text. asLocalizedCurrency converts cent values to
 * dollars before handing them to the shared Float formatter, and it returns the two sentinel
 * values and values in other units as raw text. getLocalizedPriceValues uses filterNonZeroDollars,
 * so anything that is not a non-zero dollar amount prints as a zero price.
 */
package rogers.platform.feature.ppc.helpers

import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.plan.response.model.Unit
import rogers.platform.service.api.plan.response.model.UnitType

/*
 * Converts the unit value into a localized currency string; values in cents are converted to dollars first
 */
fun Unit.asLocalizedCurrency(
    hasSign: Boolean = true,
    hasCents: Boolean = true,
    languageFacade: LanguageFacade
): String {
    return when {

        value == "unlimited" || value == "unknown" -> {

            return value
        }

        // Example: a value of "1999" in cents becomes 19.99 before formatting. A non-numeric value
        // throws from toFloat.
        unit == UnitType.CENTS ->
            (value.toFloat() / 100).asLocalizedCurrency(
                hasSign,
                hasCents,
                languageFacade.locale
            )

        unit == UnitType.DOLLARS ->
            value.toFloat().asLocalizedCurrency(
                hasSign,
                hasCents,
                languageFacade.locale
            )
        else -> value
    }
}

fun Unit?.filterNonZeroDollars(): Unit? =
    this?.takeIf { it.unit == UnitType.DOLLARS && it.value.toDoubleOrNull() != 0.0 }

fun Unit?.getLocalizedPriceValues(
    languageFacade: LanguageFacade,
    hasSign: Boolean = false,
) = filterNonZeroDollars()?.asLocalizedCurrency(
    hasSign = hasSign,
    languageFacade = languageFacade
) ?: Unit("0.0", UnitType.DOLLARS).asLocalizedCurrency(hasSign, languageFacade = languageFacade)
