/*
 * Binds a split divider row by handing its style to the data binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSplitDividerBinding

class SplitDividerViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<SplitDividerViewState>(R.layout.item_split_divider, viewGroup) {

    private val binding: ItemSplitDividerBinding = ItemSplitDividerBinding.bind(itemView)

    override fun bind(viewState: SplitDividerViewState) {
        // Assigns only when the style differs by equals, so rebinding the same state leaves the
        // binding untouched.
        if (binding.style != viewState.style) binding.style = viewState.style
    }
}
