/*
 * Binds an IconSwitchViewState into the item_icon_switch layout through its data binding, setting
 * the state on every bind.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemIconSwitchBinding

class IconSwitchViewHolder(viewGroup: ViewGroup) : BaseViewHolder<IconSwitchViewState>(R.layout.item_icon_switch, viewGroup) {

    private val binding = ItemIconSwitchBinding.bind(itemView)

    override fun bind(viewState: IconSwitchViewState) {
        with(binding) {
            state = viewState
            // Styles compare by data-class value, so a recycled row that already has an equal
            // style skips restyling.
            if (style != viewState.style) {
                style = viewState.style
            }
        }
    }
}
