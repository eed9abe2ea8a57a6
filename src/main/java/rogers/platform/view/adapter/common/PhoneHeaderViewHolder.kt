/*
 * Binds a PhoneHeaderViewState to the item_phone_header layout through its generated data binding.
 */
package rogers.platform.view.adapter.common

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemPhoneHeaderBinding

class PhoneHeaderViewHolder(viewGroup: ViewGroup) : BaseViewHolder<PhoneHeaderViewState>(R.layout.item_phone_header, viewGroup) {

    private val binding = ItemPhoneHeaderBinding.bind(itemView)

    override fun bind(viewState: PhoneHeaderViewState) {
        binding.state = viewState
        // The style is reassigned only when it differs from the one already bound. Rebinding with
        // an equal style leaves it untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
