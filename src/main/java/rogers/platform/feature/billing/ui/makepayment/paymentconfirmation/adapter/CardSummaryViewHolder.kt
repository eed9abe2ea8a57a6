/*
 * Binds a CardSummaryViewState into an item_card_summary row, passing the state, nullable callback
 * and state's style to the data binding.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemCardSummaryBinding
import rogers.platform.view.adapter.BaseViewHolder

class CardSummaryViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<CardSummaryViewState>(R.layout.item_card_summary, viewGroup) {

    private val binding = ItemCardSummaryBinding.bind(itemView)

    override fun bind(viewState: CardSummaryViewState) {
        with(binding) {
            setState(viewState)
            setCallback(callback)

            // Style is reassigned only when unequal; CardSummaryViewStyle is a plain class, so
            // equality here is by reference.
            if (style != viewState.style) {
                style = viewState.style
            }
        }
    }

    interface Callback {
        fun onEditCardClicked()
    }
}
