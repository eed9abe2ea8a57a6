/*
 * Splits one localized currency string into a dollars part and a cents part, so two data-binding
 * attributes can fill separate TextViews from the same PaymentAmount. Both adapters go through one
 * private helper, which picks the Canadian French or Canadian English locale from the amount's
 * flag and cuts the formatted text at its decimal separator.
 */
package rogers.platform.feature.billing.ui.common.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.util.Locale
import rogers.platform.common.extensions.asLocalizedCurrency
import rogers.platform.feature.billing.ui.common.adapter.BalanceViewState

object BalanceViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("bindCents")
    fun bindCents(textView: TextView, paymentAmount: BalanceViewState.PaymentAmount?) {
        textView.text = getFormatedAmount(paymentAmount, generateDollarString = false)
    }

    @JvmStatic
    @BindingAdapter("bindDollars")
    fun bindDollars(textView: TextView, paymentAmount: BalanceViewState.PaymentAmount?) {
        textView.text = getFormatedAmount(paymentAmount, generateDollarString = true)
    }

    private fun getFormatedAmount(
        paymentAmount: BalanceViewState.PaymentAmount?,
        generateDollarString: Boolean
    ): String {
        // A null amount sets the view's text to empty.
        if (paymentAmount == null) {
            return ""
        }

        val amount = paymentAmount.amount
        val hasSign = paymentAmount.hasSign
        val hasCents = paymentAmount.hasCents
        val isFrench = paymentAmount.isFrench
        val amountInCents =
            amount.asLocalizedCurrency(hasSign, hasCents, if (isFrench) Locale.CANADA_FRENCH else Locale.CANADA)
        // French formatting uses a comma as the decimal separator
        val separator = if (amountInCents.contains(".")) "." else ","
        val dotIndex = amountInCents.indexOf(separator)

        // The text is cut at the first separator, which stays with the cents side: for a formatted
        // "$12.34" the dollars part is "$12" and the cents part is ".34".
        return if (generateDollarString) {
            amountInCents.substring(0, dotIndex)
        } else {
            amountInCents.substring(dotIndex, amountInCents.length)
        }
    }
}
