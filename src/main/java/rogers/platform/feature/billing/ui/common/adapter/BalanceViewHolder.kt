/*
 * Binds a BalanceViewState to the item_balance layout through data binding, then applies
 * encryptForLanvoTro to the title text.
 */
package rogers.platform.feature.billing.ui.common.adapter

import android.view.ViewGroup
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.feature.billing.R
import rogers.platform.feature.billing.databinding.ItemBalanceBinding
import rogers.platform.view.adapter.BaseViewHolder

class BalanceViewHolder(viewGroup: ViewGroup) : BaseViewHolder<BalanceViewState>(R.layout.item_balance, viewGroup) {
    private val binding = ItemBalanceBinding.bind(itemView)
    override fun bind(viewState: BalanceViewState) {
        binding.state = viewState
        // Set the style only when it differs by equals, so recycled rows with the same style skip
        // that rebinding.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        // This runs after the new state is set, so it applies to the title just bound.
        binding.titleText.encryptForLanvoTro()
    }
}
