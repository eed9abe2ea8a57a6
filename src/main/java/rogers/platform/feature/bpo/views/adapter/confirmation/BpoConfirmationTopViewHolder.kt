/*
 * Binds a BpoConfirmationTopViewState into the top confirmation layout through data binding, with
 * no callback.
 */
package rogers.platform.feature.bpo.views.adapter.confirmation

import android.view.ViewGroup

import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.feature.bpo.R
import rogers.platform.feature.bpo.databinding.ItemTopBpoConfirmationScreenBinding
import rogers.platform.view.adapter.BaseViewHolder

/**
 * ViewHolder for BpoConfirmationTop
 *
 */
internal class BpoConfirmationTopViewHolder(
    viewGroup: ViewGroup
):
BaseViewHolder<BpoConfirmationTopViewState>(R.layout.item_top_bpo_confirmation_screen, viewGroup) {
    private val binding = ItemTopBpoConfirmationScreenBinding.bind(itemView)

    override fun bind(viewState: BpoConfirmationTopViewState) {
        // The state is set on every bind, before the style check.
        binding.state = viewState
        if (binding.style != viewState.style) {
            binding.style = viewState.style
            // Runs only on the first bind or when the style changes, so a rebind with an equal
            // style does not repeat this call.
            binding.subTitle.encryptForLanvoTro()
        }
    }
}
