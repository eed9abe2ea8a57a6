/*
 * Holds the display data for one payment-amount item in an adapter list. The secondary constructor
 * wraps a raw Float amount and a French flag into a BindableCurrency, then delegates to the
 * primary constructor. The item reports the id passed in as its viewId and a fixed payment-amount
 * view type.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.common.PaymentAmountViewStyle
import rogers.platform.view.binding.bindables.BindableCurrency

data class PaymentAmountViewState(
    val title: CharSequence,
    val paymentAmount: BindableCurrency,
    val balanceAmount: Float,
    val maxAmount: Float,
    var errorText: String,
    val isEnabled: Boolean,
    val style: PaymentAmountViewStyle,
    @IdRes private val id: Int
) : AdapterViewState {
    /**
     * When omitted, the error text is empty and the item is enabled.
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
        id: Int
    ) : this(
        title,
        BindableCurrency(paymentAmount, isFrench),
        balanceAmount,
        maxAmount,
        errorText,
        isEnabled,
        style,
        id
    )

    override val viewId: Int get() = id

    override val viewType: Int get() = R.id.adapter_view_type_payment_amount
}
