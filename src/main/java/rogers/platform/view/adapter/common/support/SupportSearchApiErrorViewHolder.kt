/*
 * Binds a SupportSearchApiErrorViewState into the item_support_search_api_error data-binding
 * layout and hands that layout the SupportSearchItemCallback given at construction, so bindings in
 * the layout can call it.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportSearchApiErrorBinding

class SupportSearchApiErrorViewHolder(
    viewGroup: ViewGroup,
    private val callback: SupportSearchItemCallback
) : BaseViewHolder<SupportSearchApiErrorViewState>(
        R.layout.item_support_search_api_error, viewGroup
    ) {

    private val binding = ItemSupportSearchApiErrorBinding.bind(itemView)

    override fun bind(viewState: SupportSearchApiErrorViewState) {
        binding.state = viewState
        // Set again on every bind, though this holder's callback never changes.
        binding.callback = callback

        // The style is reassigned only when it is not equal to the current one.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
