/*
 * Binds a CreditCardNumberViewState to the item_credit_card_number layout, setting the state every
 * time, the style only when it differs, then passing the card number layout to maskForLanvoTro.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter

import android.view.ViewGroup
import rogers.platform.common.lanvotro.maskForLanvoTro
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemCreditCardNumberBinding
import rogers.platform.view.adapter.BaseViewHolder

class CreditCardNumberViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<CreditCardNumberViewState>(R.layout.item_credit_card_number, viewGroup) {

    private val binding = ItemCreditCardNumberBinding.bind(itemView)

    /**
     * Runs whenever the holder is bound or reused, so maskForLanvoTro is called again on each
     * bind.
     */
    override fun bind(viewState: CreditCardNumberViewState) {
        binding.state = viewState

        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }

        // Mask the card number field for LanvoTro
        binding.cardNumberLayout.maskForLanvoTro()
    }
}
