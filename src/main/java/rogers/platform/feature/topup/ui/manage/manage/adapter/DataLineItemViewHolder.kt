/*
 * Binds a DataLineItemViewState and its style into the row layout through data binding, and hands
 * the binding an optional Callback for action clicks.
 */
package rogers.platform.feature.topup.ui.manage.manage.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.feature.topup.R
import rogers.platform.feature.topup.databinding.ItemDataLineItemBinding
import rogers.platform.view.adapter.BaseViewHolder

class DataLineItemViewHolder(
    viewGroup: ViewGroup,
    private val callback: Callback?
) : BaseViewHolder<DataLineItemViewState>(R.layout.item_data_line_item, viewGroup) {

    private val binding: ItemDataLineItemBinding = ItemDataLineItemBinding.bind(itemView)

    /**
     * Reports which view id was clicked together with the state of the row it belongs to.
     */
    interface Callback {
        fun onActionClicked(@IdRes id: Int, state: DataLineItemViewState)
    }

    override fun bind(viewState: DataLineItemViewState) {
        binding.state = viewState
        // The style is a data class, so this compares by value; an equal style is not reassigned,
        // which leaves style-dependent bindings untouched on rebind.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.callback = callback
    }
}
