/*
 * Turns a Taxes amount into display text, formatting numeric amounts as currency in the locale
 * that LanguageFacade reports.
 */
package rogers.platform.feature.usage.extensions

import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.service.api.plan.response.model.UnitType
import rogers.platform.service.api.ppc.response.model.Taxes

fun Taxes.asLocalizedCurrency(
    hasSign: Boolean = true,
    hasCents: Boolean = true,
    languageFacade: LanguageFacade
): String {
    // The markers unlimited and unknown are returned unchanged. A CENTS value of "250" becomes 2.5
    // and is formatted as currency. A value with any other unit is returned raw. A non-numeric
    // value with a CENTS or DOLLARS unit makes toFloat throw NumberFormatException.
    return if (this.value == "unlimited") this.value
    else if (this.value == "unknown") this.value
    else if (this.unit == UnitType.CENTS) (this.value.toFloat() / 100).asLocalizedCurrency(
        hasSign = hasSign,
        hasCents = hasCents,
        locale = languageFacade.getLocale()
    )
    else if (this.unit == UnitType.DOLLARS) this.value.toFloat().asLocalizedCurrency(
        hasSign = hasSign,
        hasCents = hasCents,
        locale = languageFacade.getLocale()
    )
    else this.value
}
