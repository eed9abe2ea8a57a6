package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemOfferBannerBinding
import rogers.platform.view.adapter.BaseViewHolder

/**
 * The ViewHolder of Offer Banner View
 */
class OfferBannerViewHolder(
    viewGroup: ViewGroup,
    private val callback: OfferBannerCallback?
) : BaseViewHolder<OfferBannerViewState>(R.layout.item_offer_banner, viewGroup) {

    /**
     * Bound once to itemView and reused for every later bind of this holder.
     */
    private val binding: ItemOfferBannerBinding = ItemOfferBannerBinding.bind(itemView)

    /**
     * State and callback are reassigned on every bind, even when unchanged.
     */
    override fun bind(viewState: OfferBannerViewState) {
        binding.state = viewState
        binding.callback = callback
        // Style is reassigned only when it differs from the current one, so rebinding with an
        // equal style skips reapplying it.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    /**
     * The offer banner callback which will be invoked to notify click events
     */
    interface OfferBannerCallback {
        /**
         * Notify banner clicked
         * @param id Id of banner view
         * @param metadata the associated data
         */
        fun onBannerClicked(@IdRes id: Int, metadata: Map<String, String>)
    }
}
