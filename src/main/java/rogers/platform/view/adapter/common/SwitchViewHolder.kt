/*
 * Binds switch list items: each SwitchViewState goes into the generated binding of the item_switch
 * layout, and its style goes in only when it has changed.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemSwitchBinding

/**
 * This view holder contains view for a switch item.
 *
 */
class SwitchViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<SwitchViewState>(R.layout.item_switch, viewGroup) {
    private val binding = ItemSwitchBinding.bind(itemView)

    override fun bind(viewState: SwitchViewState) {
        with(binding) {
            state = viewState
            // SwitchViewStyle is a data class, so this compares by value, and an equal style from
            // a new state leaves the binding's style as it is.
            if (style != viewState.style) {
                style = viewState.style
            }
        }
    }
}
