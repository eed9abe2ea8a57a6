/*
 * Binds a SupportGridViewState to the item_support_grid layout through its generated binding,
 * passing the optional click callback along with the state. The style is pushed only when it
 * differs from the one already bound.
 */
package rogers.platform.view.adapter.common.support

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSupportGridBinding

class SupportGridViewHolder(viewGroup: ViewGroup, private val callback: SupportGridCallback?) :
        BaseViewHolder<SupportGridViewState>(R.layout.item_support_grid, viewGroup) {

    private val binding: ItemSupportGridBinding = ItemSupportGridBinding.bind(itemView)

    override fun bind(viewState: SupportGridViewState) {
        binding.state = viewState
        binding.callback = callback
        // Data class equality compares every style field, so an equal style skips reassignment and
        // re-applying its bindings.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    interface SupportGridCallback {
        fun onGridActionClicked(@IdRes id: Int, @IdRes buttonId: Int)
    }
}
