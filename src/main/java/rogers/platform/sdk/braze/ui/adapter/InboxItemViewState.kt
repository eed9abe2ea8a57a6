/*
 * Immutable data for one inbox row in the adapter. The id defaults to View.NO_ID, and the view
 * type is a fixed resource id.
 */
package rogers.platform.sdk.braze.ui.adapter

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * AdapterViewState for an inbox item.
 */
class InboxItemViewState(
    val inboxCampaign: InboxCampaignWrapper?,
    val title: CharSequence,
    val summary: String,
    val thumbnailUri: String,
    val date: CharSequence,
    val isUnread: Boolean,
    val unreadContentDescription: String,
    val style: InboxItemViewStyle,
    @DrawableRes val defaultThumbnailRes: Int,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {

    /**
     * Returns the constructor id, which is View.NO_ID unless the caller passes one.
     */
    override val viewId: Int
        get() = id

    /**
     * Constant for every instance, so all inbox rows map to the same view type.
     */
    override val viewType: Int
        get() = R.id.adapter_view_type_inbox_item
}
