/*
 * Binds an overage table row: the view state always replaces the binding's state, while the style
 * is copied in only when it changes.
 */
package rogers.platform.feature.usage.ui.overage.overage.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.databinding.ItemOverageTableRowBinding
import rogers.platform.view.adapter.BaseViewHolder

class OverageTableRowViewHolder(viewGroup: ViewGroup) :
  BaseViewHolder<OverageTableRowViewState>(
    R.layout.item_overage_table_row,
    viewGroup
  ) {

    private val binding: ItemOverageTableRowBinding = ItemOverageTableRowBinding.bind(itemView)

    override fun bind(viewState: OverageTableRowViewState) {
        binding.state = viewState
        // Data-class equality means a row with an identical style skips the style rebinding.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
