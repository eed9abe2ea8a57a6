package rogers.platform.sdk.localytics.ui.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import rogers.platform.sdk.localytics.InboxCampaignWrapper
import rogers.platform.sdk.localytics.R
import rogers.platform.sdk.localytics.databinding.ItemInboxItemBinding
import rogers.platform.view.adapter.BaseViewHolder

/**
 * One Localytics inbox row; a tap hands the campaign and the row id to the callback.
 */
class InboxItemViewHolder(
    viewGroup: ViewGroup,
    private val callback: InboxItemViewHolderCallback?
) : BaseViewHolder<InboxItemViewState>(R.layout.item_inbox_item, viewGroup) {

    interface InboxItemViewHolderCallback {
        fun onInboxItemSelected(inboxCampaign: InboxCampaignWrapper, @IdRes id: Int)
    }

    private val binding: ItemInboxItemBinding = ItemInboxItemBinding.bind(itemView)

    override fun bind(viewState: InboxItemViewState) {
        with(binding) {
            setState(viewState)
            setCallback(this@InboxItemViewHolder.callback)
            if (style != viewState.style) {
                setStyle(viewState.style)
            }
        }
    }
}
