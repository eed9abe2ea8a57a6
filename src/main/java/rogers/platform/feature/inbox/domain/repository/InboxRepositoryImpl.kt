/*
 * Implements InboxRepository by passing each call straight to InboxProvider, with no caching,
 * threading or error handling of its own. The returned Rx streams are the provider's, so when work
 * runs and how errors surface depend entirely on InboxProvider.
 */
package rogers.platform.feature.inbox.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import rogers.platform.feature.inbox.helper.InboxProvider
import rogers.platform.sdk.braze.InboxCampaignWrapper

class InboxRepositoryImpl @Inject constructor(
    private val inboxProvider: InboxProvider
) : InboxRepository {
    override fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>> {
        return inboxProvider.getInboxCampaigns()
    }

    override fun refreshInboxCampaigns(): Completable {
        return inboxProvider.refreshInboxCampaigns()
    }

    override fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Completable {
        return inboxProvider.selectInboxCampaign(campaignWrapper)
    }

    /**
     * Unlike the other members, this reads a provider property rather than calling a method, so
     * each call returns whatever stream that property holds at that moment.
     */
    override fun unreadCount(): Observable<Int> {
        return inboxProvider.unreadCount
    }

    override fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean): Completable {
        return inboxProvider.setRead(campaign, isRead)
    }
}
