/*
 * Binds a NeedHelpViewState and an optional callback into the item_need_help data binding on each
 * bind call. The callback receives an id through onLinkViewClick.
 */
package rogers.platform.view.adapter.common.needhelp

import android.view.ViewGroup

import androidx.annotation.IdRes

import rogers.platform.view.R
import rogers.platform.view.adapter.BaseViewHolder
import rogers.platform.view.databinding.ItemNeedHelpBinding

class NeedHelpViewHolder(viewGroup: ViewGroup, private val callback: NeedHelpViewHolderCallback?) : BaseViewHolder<NeedHelpViewState>(R.layout.item_need_help, viewGroup) {

    val binding = ItemNeedHelpBinding.bind(itemView)

    override fun bind(viewState: NeedHelpViewState) {
        binding.callback = callback
        binding.state = viewState
        // The style is set only when it differs. A recycled holder showing an item with an equal
        // style then skips a redundant binding update.
        if (binding.style != viewState.style)
            binding.style = viewState.style
    }

    interface NeedHelpViewHolderCallback {
        fun onLinkViewClick(@IdRes id: Int)
    }
}
