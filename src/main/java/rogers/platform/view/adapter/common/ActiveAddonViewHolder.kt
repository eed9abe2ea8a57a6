/*
 * Binds each active add-on view state to its data-bound layout, giving the binding the state, the
 * style and an optional callback.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemActiveAddonBinding

class ActiveAddonViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<ActiveAddonViewState>(R.layout.item_active_addon, viewGroup) {

    private val binding: ItemActiveAddonBinding = ItemActiveAddonBinding.bind(itemView)

    override fun bind(viewState: ActiveAddonViewState) {
        binding.state = viewState
        // Equal styles, compared by data-class value, skip reassignment and keep the current
        // binding style.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        // The callback may be null, and it is set again on every bind.
        binding.callback = callback
    }

    interface Callback {
        fun onSelectActiveAddon(
            selectedAddon: Int,
            isActiveAddOn: Boolean,
            addonCategory: CharSequence
        )
    }
}
