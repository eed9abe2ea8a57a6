/*
 * Binds a PIN input row by pushing its view state and then its style into the generated data
 * binding, then calling maskLanvoTro on every bind.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPinInputBinding

class PinInputViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<PinInputViewState>(
                R.layout.item_pin_input,
                viewGroup
        ) {

    private val binding = ItemPinInputBinding.bind(itemView)

    override fun bind(viewState: PinInputViewState) {
        bindState(viewState)
        bindStyle(viewState.style)
        bindPrivacy()
    }

    private fun bindState(state: PinInputViewState) {
        binding.state = state
    }

    private fun bindStyle(style: PinInputViewStyle) {
        // Equal styles are not reassigned, so an unchanged style does not trigger a rebind.
        if (binding.style != style) binding.style = style
    }

    /**
     * Called last in bind, after both state and style have been assigned.
     */
    private fun bindPrivacy() {
        maskLanvoTro()
    }
}
