/*
 * Binds one banner row: item_banner is wrapped in a data binding, and each bind passes the state,
 * the style when it changed, and the callback given at construction.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemBannerBinding
import rogers.platform.view.adapter.BaseViewHolder

internal class BannerViewHolder(viewGroup: ViewGroup, private val callback: Callback?) : BaseViewHolder<BannerViewState>(R.layout.item_banner, viewGroup) {

    private val binding: ItemBannerBinding = ItemBannerBinding.bind(itemView)

    override fun bind(viewState: BannerViewState) {
        binding.setState(viewState)
        if (binding.style != viewState.style) binding.style = viewState.style
        // The callback is nullable and is handed to the binding as is on every bind.
        binding.setCallback(callback)
    }

    internal interface Callback {
        /**
         * Receives the banner's own id together with the id of a button.
         */
        fun onBannerViewClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }

}
