/*
 * Describes one balance row for the adapter, reporting the caller's id as viewId and a fixed view
 * type.
 */
package rogers.platform.feature.billing.ui.common.adapter

import androidx.annotation.IdRes
import rogers.platform.feature.billing.R
import rogers.platform.view.adapter.AdapterViewState

data class BalanceViewState(
    val account: CharSequence?,
    val balanceLabel: CharSequence?,
    val dueDate: CharSequence?,
    val style: BalanceViewStyle,
    val paymentAmount: PaymentAmount?,
    @IdRes val id: Int
) : AdapterViewState {
    override val viewId: Int
        get() = id
    override val viewType: Int
        get() = R.id.adapter_view_type_balance

    /**
     * A nullable amount of this type carries a Float value plus flags for sign, cents and French
     * formatting.
     */
    data class PaymentAmount(
        val amount: Float,
        val hasSign: Boolean,
        val hasCents: Boolean,
        val isFrench: Boolean
    )
}
