/*
 * Base for inbox use cases: subclasses supply refresh and select as Flow results, and push
 * campaign lists and unread counts into protected mutable state that callers observe through
 * read-only StateFlows.
 */
package rogers.platform.feature.inbox.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import rogers.platform.common.utils.Result
import rogers.platform.sdk.braze.InboxCampaignWrapper

abstract class InboxUseCase {
    abstract fun refreshInboxCampaigns(): Flow<Result<Boolean>>
    abstract fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Flow<Result<Boolean>>
    /**
     * Starts as null so observers can tell that nothing has loaded yet from an empty list of
     * campaigns.
     */
    protected val mutableInboxCampaigns = MutableStateFlow<List<InboxCampaignWrapper>?>(null)
    /**
     * Public and mutable, so any holder can set it; this class itself never reads or writes it.
     */
    var isLoaded = false
    val inboxCampaignsState: StateFlow<List<InboxCampaignWrapper>?> =
        mutableInboxCampaigns.asStateFlow()

    /**
     * Reports 0 until a subclass publishes a count.
     */
    protected val mutableUnreadCount = MutableStateFlow(0)
    val unreadCountState: StateFlow<Int> = mutableUnreadCount.asStateFlow()
}
