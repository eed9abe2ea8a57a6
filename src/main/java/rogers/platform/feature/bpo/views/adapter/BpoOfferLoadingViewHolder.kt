/*
 * Binds a loading placeholder row to its data-binding layout, setting the new
 * BpoOfferLoadingViewState on every bind.
 */
package rogers.platform.feature.bpo.views.adapter

import android.view.ViewGroup

import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.databinding.ItemBpoOfferLoadingBinding
import rogers.platform.view.adapter.BaseViewHolder

class BpoOfferLoadingViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder<BpoOfferLoadingViewState>(R.layout.item_bpo_offer_loading, viewGroup) {

    private val binding = ItemBpoOfferLoadingBinding.bind(itemView)

    override fun bind(viewState: BpoOfferLoadingViewState) {
        binding.state = viewState
        // Since the style is a data class, it is only reassigned when the new one differs by
        // value.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
