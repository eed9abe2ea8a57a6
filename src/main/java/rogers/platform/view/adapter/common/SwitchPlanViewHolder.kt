/*
 * Binds a switch row from a SwitchViewState, handing the state and the optional Callback to the
 * data binding on every bind.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSwitchBinding

class SwitchPlanViewHolder(viewGroup: ViewGroup, private val callback: Callback?) :
    BaseViewHolder<SwitchViewState>(
        parent = viewGroup,
        layout = R.layout.item_switch
    ) {

    interface Callback {
        fun onSwitchPlanToggled(contentIdentifierKey: CharSequence?, isSelected: Boolean)
    }

    private val binding = ItemSwitchBinding.bind(itemView)

    override fun bind(viewState: SwitchViewState) {
        binding.state = viewState
        binding.callback = callback
        // The style is compared by value, so it is reassigned only when it differs. The callback
        // may be null.
        if (binding.style != viewState.style)
            binding.style = viewState.style
    }
}
