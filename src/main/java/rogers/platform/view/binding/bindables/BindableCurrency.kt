package rogers.platform.view.binding.bindables

import androidx.databinding.BaseObservable
import java.util.Locale
import rogers.platform.common.extensions.asLocalizedCurrency

/**
 * Provides a data binding compatible container for a monetary value, which is kept as a localized
 * Canadian currency string.
 *
 * @param initial Initial monetary value, in dollars.
 * @param isFrench Specifies if the provided monetary value should be localized with French rules.
 **/
public class BindableCurrency(initial: Float = 0f, public val isFrench: Boolean) : BaseObservable() {
    /** Holds the current monetary value as a localized currency string **/
    private var value: String = initial.asLocalizedCurrency(locale = getLocale(isFrench))

    /** Current amount in dollars **/
    public var dollars: Float = initial
        private set

    public fun get(): String = value

    public fun set(value: String) {
        // Input is compared with the formatted string, so writing back an already formatted value
        // does not notify again.
        if (this.value != value) {
            // Digits are read as cents after separators are stripped, e.g. "$12.34" becomes
            // "1234", which gives 12.34 dollars.
            val convertedValue = value.toDollars()
            // The raw input is replaced by its formatted form.
            this.value = convertedValue.asLocalizedCurrency(locale = getLocale(isFrench))
            dollars = convertedValue
            notifyChange()
        }
    }

    // region Companion
    public companion object {
        /**
         * Strips dollar signs, commas, periods and whitespace so that only the digit run is left.
         */
        private val separatorRegex = "[$,.\\s]".toRegex()

        private fun getLocale(isFrench: Boolean) = if (isFrench) Locale.CANADA_FRENCH else Locale.CANADA

        /** Converts a numeric representation of cents into dollar float **/
        public fun String?.toDollars(): Float =
            this?.let { separatorRegex.replace(it, "").toFloatOrNull()?.div(100) } ?: 0f

        /** Converts a numeric representation of cents into localized currency string **/
        public fun String?.toLocalizedCurrency(isFrench: Boolean): String =
            toDollars().asLocalizedCurrency(locale = getLocale(isFrench))
    }
    //endregion
}
