/*
 * Binds a phone number input row by pushing the view state into the generated data binding on
 * every bind, followed by its style.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPhoneNumberInputBinding

class PhoneNumberInputViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<PhoneNumberInputViewState>(R.layout.item_phone_number_input, viewGroup) {

    private val binding = ItemPhoneNumberInputBinding.bind(itemView)

    override fun bind(viewState: PhoneNumberInputViewState) {
        bindState(viewState)
        bindStyle(viewState.style)
    }

    private fun bindState(state: PhoneNumberInputViewState) {
        binding.state = state
    }

    private fun bindStyle(style: TextInputViewStyle) {
        // Data-class equality skips reassigning an unchanged style, so a recycled row does not
        // re-evaluate its style bindings.
        if (binding.style != style) binding.style = style
    }
}
