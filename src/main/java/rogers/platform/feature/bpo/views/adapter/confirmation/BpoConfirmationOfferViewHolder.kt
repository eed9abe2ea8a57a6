/*
 * Binds a BpoConfirmationOfferViewState into the confirmation offer layout through data binding,
 * handing the layout the state, the style and an optional Callback for the view-offer action.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import android.view.ViewGroup

import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.databinding.ItemOffersBpoConfirmationScreenBinding
import rogers.platform.view.adapter.BaseViewHolder

/**
 * ViewHolder for BpoConfirmationOffer
 *
 */
internal class BpoConfirmationOfferViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
):
BaseViewHolder<BpoConfirmationOfferViewState>(R.layout.item_offers_bpo_confirmation_screen, viewGroup) {
    private val binding = ItemOffersBpoConfirmationScreenBinding.bind(itemView)

    override fun bind(viewState: BpoConfirmationOfferViewState) {
        binding.state = viewState
        // Data class equality compares every style field, so an equal style is not reassigned.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
        // Runs on every bind, after all layout variables are set.
        binding.secondaryText.encryptForLanvoTro()
    }

    interface Callback {
        fun onViewOfferClicked()
    }
}
