/*
 * Binds an InboxItemViewState to an inbox row. The data binding receives the state, the optional
 * callback and the style. The thumbnail is then loaded with Picasso into an icon that stays
 * invisible until it has an image. Finally, accessibility traversal is chained from the icon to
 * the title, the summary and then the dates.
 */
package rogers.platform.sdk.braze.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import rogers.platform.common.extensions.applyAccessibilityTraversalAfter
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.R
import rogers.platform.sdk.braze.databinding.ItemInboxItemBinding
import rogers.platform.view.adapter.BaseViewHolder

class InboxItemViewHolder(
    viewGroup: ViewGroup,
    private val callback: InboxItemViewHolderCallback?
) : BaseViewHolder<InboxItemViewState>(R.layout.item_inbox_item, viewGroup) {

    interface InboxItemViewHolderCallback {
        fun onInboxItemSelected(inboxCampaign: InboxCampaignWrapper, @IdRes id: Int)
    }

    /**
     * Bound once per holder from itemView and reused on every bind.
     */
    private val binding: ItemInboxItemBinding = ItemInboxItemBinding.bind(itemView)

    override fun bind(viewState: InboxItemViewState) {
        with(binding) {
            setState(viewState)
            setCallback(this@InboxItemViewHolder.callback)
            // Reassigning only on inequality avoids reapplying an unchanged style when a row is
            // recycled.
            if (style != viewState.style) {
                style = viewState.style
            }
        }

        val iconInboxItem: ImageView = itemView.findViewById(R.id.icon_inbox_item)
        val textInboxTitle: View = itemView.findViewById(R.id.text_inbox_title)
        val textInboxSummary: TextView = itemView.findViewById(R.id.text_inbox_summary)
        val textInboxDateHorizontal: TextView = itemView.findViewById(R.id.text_inbox_date_horizontal)
        val textInboxDateVertical: TextView = itemView.findViewById(R.id.text_inbox_date_vertical)

        // Hidden first so a recycled row never shows the previous item's image during the load.
        // Every branch below makes it visible again.
        iconInboxItem.visibility = View.INVISIBLE
        if (viewState.thumbnailUri.isEmpty()) {
            // Cancels any pending load from an earlier bind of this view, which could otherwise
            // overwrite the default drawable when it finished.
            Picasso.get().cancelRequest(iconInboxItem)
            iconInboxItem.setImageResource(viewState.defaultThumbnailRes)
            iconInboxItem.visibility = View.VISIBLE
        } else {
            Picasso.get().load(viewState.thumbnailUri).into(iconInboxItem, object : Callback {
                // On failure, falls back to the default drawable so the icon is not left
                // invisible.
                override fun onError(e: Exception?) {
                    iconInboxItem.setImageResource(viewState.defaultThumbnailRes)
                    iconInboxItem.visibility = View.VISIBLE
                }
                override fun onSuccess() {
                    iconInboxItem.visibility = View.VISIBLE
                }
            })
        }

        textInboxTitle.applyAccessibilityTraversalAfter(iconInboxItem)
        textInboxSummary.applyAccessibilityTraversalAfter(textInboxTitle)
        textInboxDateHorizontal.applyAccessibilityTraversalAfter(textInboxSummary)
        // Both date views follow the summary, so the order holds whichever one the layout shows.
        textInboxDateVertical.applyAccessibilityTraversalAfter(textInboxSummary)
    }
}
