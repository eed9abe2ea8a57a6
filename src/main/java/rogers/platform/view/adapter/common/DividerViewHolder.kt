/*
 * Binds a DividerViewState to the inflated divider layout by pushing its style into the generated
 * data binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemDividerBinding

internal class DividerViewHolder(
    viewGroup: ViewGroup
) : BaseViewHolder<DividerViewState>(
    layout = R.layout.item_divider,
    parent = viewGroup
) {

    /**
     * Bound once per holder and reused on every later bind call.
     */
    private val binding = ItemDividerBinding.bind(itemView)

    override fun bind(viewState: DividerViewState) {
        // Compares with equals, so rebinding an equal style leaves the binding variable untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
