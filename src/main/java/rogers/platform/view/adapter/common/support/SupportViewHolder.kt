/*
 * Binds a SupportViewState and the shared callback into the support item layout through its
 * generated data binding, once per adapter bind.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportAskJackBinding

class SupportViewHolder(
    viewGroup: ViewGroup,
    private val callback: SupportItemCallback?
) : BaseViewHolder<SupportViewState>(R.layout.item_support_ask_jack, viewGroup) {

    private val binding: ItemSupportAskJackBinding = ItemSupportAskJackBinding.bind(itemView)

    override fun bind(viewState: SupportViewState) {
        binding.state = viewState
        binding.callback = callback
        // Data class equality compares every nested style, so the style is reassigned only when it
        // changed, skipping a redundant rebind on reuse.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
