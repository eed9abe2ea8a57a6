/*
 * Binds a dialog list item's state, style and click callback into its data-binding layout, which
 * is built from R.layout.item_dialog_item.
 */
package rogers.platform.view.dialog.adapter

import android.view.ViewGroup

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemDialogItemBinding

class DialogItemViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?,
) : BaseViewHolder<DialogItemViewState>(
    R.layout.item_dialog_item,
    viewGroup
) {

    private val binding = ItemDialogItemBinding.bind(itemView)

    override fun bind(viewState: DialogItemViewState) {
        binding.state = viewState
        // The style is set only when it differs by equals, so an equal style is not assigned
        // again.
        if (binding.getStyle() != viewState.style) {
            binding.style = viewState.style
        }
        // The callback may be null.
        binding.callback = callback
    }

    interface Callback {
        fun onItemClicked(id: Int)
    }
}
