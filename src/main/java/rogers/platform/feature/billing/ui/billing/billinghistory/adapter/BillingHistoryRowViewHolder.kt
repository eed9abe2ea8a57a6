/*
 * Binds one billing history row layout, handing its view state, style and optional click callback
 * to the generated data binding on each bind call.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemBillingHistoryRowBinding
import rogers.platform.view.adapter.BaseViewHolder

class BillingHistoryRowViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<BillingHistoryRowViewState>(
    R.layout.item_billing_history_row,
    viewGroup
) {

    private val binding = ItemBillingHistoryRowBinding.bind(itemView)

    override fun bind(viewState: BillingHistoryRowViewState) {
        binding.state = viewState
        // Compares by data class equality, so an equal style is not reassigned when a recycled row
        // is rebound.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        // A null callback is passed through unchanged.
        binding.callback = this.callback
    }

    /**
     * Handler given to the binding; it receives a row identifier string.
     */
    interface Callback{
        fun onBillingHistoryRowClicked(rowId:String)
    }
}
