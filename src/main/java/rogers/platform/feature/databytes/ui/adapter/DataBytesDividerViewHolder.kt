/*
 * Binds a divider row the same way as the countdown row. The base holder inflates
 * item_data_bytes_divider, this class wraps it in its binding, and bind copies in each new state.
 */
package rogers.platform.feature.databytes.ui.adapter

import android.view.ViewGroup
import rogers.platform.feature.databytes.R
import rogers.platform.feature.databytes.databinding.ItemDataBytesDividerBinding
import rogers.platform.view.adapter.BaseViewHolder

class DataBytesDividerViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<DataBytesDividerViewState>(R.layout.item_data_bytes_divider, viewGroup) {
    private val binding = ItemDataBytesDividerBinding.bind(itemView)
    override fun bind(viewState: DataBytesDividerViewState) {
        binding.setState(viewState)
        // Data-class equality decides whether the style changed, so an equal style is not assigned
        // again on rebind.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
