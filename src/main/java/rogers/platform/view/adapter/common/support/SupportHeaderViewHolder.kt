/*
 * Binds a SupportHeaderState into the item_support_header data-binding layout, setting the state
 * on every bind and the style only when it changed.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportHeaderBinding

class SupportHeaderViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<SupportHeaderState>(R.layout.item_support_header, viewGroup) {

    private val binding = ItemSupportHeaderBinding.bind(itemView)

    override fun bind(viewState: SupportHeaderState) {
        binding.state = viewState
        // Data class equality compares every style field, so an equal style leaves the binding's
        // style variable untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
