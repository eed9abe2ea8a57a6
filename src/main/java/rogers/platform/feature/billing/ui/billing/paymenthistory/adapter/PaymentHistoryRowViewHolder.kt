/*
 * Binds one payment history row: each bind sets the row's state and the optional click callback on
 * the data-binding object, and replaces the style only when it differs from the current one.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemPaymentHistoryRowBinding
import rogers.platform.view.adapter.BaseViewHolder

class PaymentHistoryRowViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<PaymentHistoryRowViewState>(R.layout.item_payment_history_row, viewGroup) {

    interface Callback {
        fun onPaymentHistoryRowClicked(rowId: String)
    }

    private val binding = ItemPaymentHistoryRowBinding.bind(itemView)

    override fun bind(viewState: PaymentHistoryRowViewState) {
        binding.state = viewState

        // Skips reassigning an equal style so the binding is not asked to apply it again.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }

        binding.callback = callback
    }
}
