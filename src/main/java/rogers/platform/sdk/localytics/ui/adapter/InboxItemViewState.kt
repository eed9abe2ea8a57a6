package rogers.platform.sdk.localytics.ui.adapter

import android.view.View
import androidx.annotation.IdRes
import rogers.platform.sdk.localytics.InboxCampaignWrapper
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState

/**
 * AdapterViewState for a Localytics inbox item.
 */
class InboxItemViewState(
    val inboxCampaign: InboxCampaignWrapper,
    val title: CharSequence,
    val summary: CharSequence,
    val date: CharSequence,
    val isUnread: Boolean,
    val unreadContentDescription: String,
    val style: InboxItemViewStyle,
    @IdRes val id: Int = View.NO_ID
) : AdapterViewState {

    override val viewId: Int
        get() = id

    override val viewType: Int
        get() = R.id.adapter_view_type_inbox_item
}
