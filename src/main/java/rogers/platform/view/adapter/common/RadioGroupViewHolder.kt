/*
 * Binds a RadioGroupViewState into the item_radio_group layout through data binding, then calls
 * encryptForLanvoTro on the radio group on every bind.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.common.lanvotro.encryptForLanvoTro
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemRadioGroupBinding

class RadioGroupViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder<RadioGroupViewState>(R.layout.item_radio_group, viewGroup) {

    private val binding = ItemRadioGroupBinding.bind(itemView)

    override fun bind(viewState: RadioGroupViewState) {
        binding.state = viewState
        // The style is set only when it is not equal to the one already bound, so a rebind with an
        // equal style leaves it alone.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
        binding.radioGroup.encryptForLanvoTro()
    }
}
