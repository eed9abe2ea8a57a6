/*
 * Binds a CardInfoViewState to the item_card_info layout through its generated binding, setting
 * the state on every bind.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import android.view.ViewGroup
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemCardInfoBinding
import rogers.platform.view.adapter.BaseViewHolder

class CardInfoViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<CardInfoViewState>(R.layout.item_card_info, viewGroup) {

    private val binding = ItemCardInfoBinding.bind(itemView)

    override fun bind(viewState: CardInfoViewState) {
        binding.state = viewState

        // CardInfoViewStyle is not a data class, so this compares references, and a new but
        // identical style object is still reassigned.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
