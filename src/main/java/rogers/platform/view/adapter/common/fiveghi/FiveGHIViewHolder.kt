/*
 * Binds the 5GHI card layout through data binding: each bind sets the optional callback and the
 * view state on the binding, and swaps the style only when it differs.
 */
package rogers.platform.view.adapter.common.fiveghi

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.Item5ghiCardOnUsageBinding

class FiveGHIViewHolder(
    viewGroup: ViewGroup,
    private val callback: FiveGHIViewHolderCallback?
) : BaseViewHolder<FiveGHIViewState>(
    R.layout.item_5ghi_card_on_usage,
    viewGroup,
) {
    val binding = Item5ghiCardOnUsageBinding.bind(itemView)

    override fun bind(viewState: FiveGHIViewState) {
        binding.callback = callback
        binding.state = viewState
        // Styles compare by data-class equality, so an equal style is not reassigned.
        if (binding.style != viewState.style) binding.style = viewState.style
    }

    interface FiveGHIViewHolderCallback {
        fun getFiveGhiDetails(fiveGHIType: String)
        fun closeFiveGhiBanner(fiveGHIType: String)
    }
}
