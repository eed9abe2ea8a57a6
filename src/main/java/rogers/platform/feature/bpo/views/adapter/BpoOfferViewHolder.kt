/*
 * Binds an offer row to its data-binding layout. Each bind sets the state and replaces the style
 * only when it differs by value. It then passes the optional callback, which may be null, to the
 * binding and calls encryptForLanvoTro on the subtitle view.
 */
package rogers.platform.feature.bpo.views.adapter

import android.view.ViewGroup

import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.databinding.ItemBpoOfferBinding
import rogers.platform.view.adapter.BaseViewHolder

class BpoOfferViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<BpoOfferViewState>(R.layout.item_bpo_offer, viewGroup) {

    private val binding = ItemBpoOfferBinding.bind(itemView)

    override fun bind(viewState: BpoOfferViewState) {
        binding.state = viewState
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
        // This runs on every bind, after the new state has been assigned.
        binding.subTitle.encryptForLanvoTro()
    }

    interface Callback {
        fun onActivateNowClicked()
        fun onMayBeLaterClicked()
    }
}
