/*
 * Binds a ManageSubscriptionViewState into the item_manage_subscription layout through data
 * binding, passing the optional callback and the state on every bind.
 */
package rogers.platform.view.adapter.common.managesubscription

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemManageSubscriptionBinding

class ManageSubscriptionViewHolder(
    viewGroup: ViewGroup,
    private val callback: ManageServiceViewHolderCallback?,
) : BaseViewHolder<ManageSubscriptionViewState>(R.layout.item_manage_subscription, viewGroup) {

    val binding = ItemManageSubscriptionBinding.bind(itemView)

    override fun bind(viewState: ManageSubscriptionViewState) {
        binding.callback = callback
        binding.state = viewState
        // Style is reassigned only when it differs, so rebinding with an unchanged style leaves
        // the binding's style untouched.
        if (binding.style != viewState.style) {
            binding.style = viewState.style
        }
    }

    interface ManageServiceViewHolderCallback {
        /**
         * Receives a view resource id and a URL that may be null.
         */
        fun manageServiceViewClick(@IdRes id: Int, url: String?)
    }
}
