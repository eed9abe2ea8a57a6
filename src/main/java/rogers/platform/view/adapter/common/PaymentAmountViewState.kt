/*
 * Holds the data for one payment-amount row in an adapter and reports a fixed view type along with
 * the id the caller supplies. The secondary constructor builds the BindableCurrency from a raw
 * amount and a French flag. The equals and hashCode overrides are written out over every field.
 */
package rogers.platform.view.adapter.common

import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.binding.bindables.BindableCurrency

data class PaymentAmountViewState(
        val title: CharSequence,
        val paymentAmount: BindableCurrency,
        val balanceAmount: Float,
        val maxAmount: Float,
        var errorText: String,
        val isEnabled: Boolean,
        val style: PaymentAmountViewStyle,
        @IdRes private val id: Int)
        : AdapterViewState {

    /**
     * Wraps the raw Float amount in a BindableCurrency together with isFrench. A call that leaves
     * out errorText and isEnabled gets an empty error text and an enabled row.
     */
    constructor(
            title: CharSequence,
            paymentAmount: Float,
            balanceAmount: Float,
            maxAmount: Float,
            errorText: String = "",
            isFrench: Boolean,
            isEnabled: Boolean = true,
            style: PaymentAmountViewStyle,
            @IdRes id: Int) :
            this(title, BindableCurrency(paymentAmount, isFrench), balanceAmount, maxAmount, errorText, isEnabled, style, id)

    /**
     * Exposes the private id, so callers can read the id only through this property.
     */
    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_payment_amount

    /**
     * Two states are equal only when every field matches. Because errorText is a var, assigning it
     * changes the result of this comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAmountViewState) return false

        other as PaymentAmountViewState

        if (title != other.title) return false
        if (paymentAmount != other.paymentAmount) return false
        // The Float fields are compared with compareTo instead of the equality operator.
        if (balanceAmount.compareTo(other.balanceAmount) != 0) return false
        if (maxAmount.compareTo(other.maxAmount) != 0) return false
        if (errorText != other.errorText) return false
        if (isEnabled != other.isEnabled) return false
        if (style != other.style) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields in the same order as equals, so equal states produce equal
        // hashes.
        var result = title.hashCode()
        result = 31 * result + paymentAmount.hashCode()
        result = 31 * result + balanceAmount.hashCode()
        result = 31 * result + maxAmount.hashCode()
        result = 31 * result + errorText.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
