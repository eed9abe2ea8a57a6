/*
 * Binds a ProfileCardViewState and an optional click callback to the item_profile_card layout
 * through its data binding, and reassigns the style only when it changes.
 */
package rogers.platform.view.adapter.common.profile

import android.view.ViewGroup
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemProfileCardBinding

/**
 * Responsible for displaying a Profile Card.
 */
class ProfileCardViewHolder(
    viewGroup: ViewGroup,
    private val callBack: ProfileCardCallBack?
): BaseViewHolder<ProfileCardViewState>(R.layout.item_profile_card, viewGroup) {

    private val binding = ItemProfileCardBinding.bind(itemView)

    override fun bind(viewState: ProfileCardViewState) {
        binding.state = viewState
        binding.callback = callBack
        // Data-class equality applies here, so a new but equal style object leaves the bound style
        // untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }
}
