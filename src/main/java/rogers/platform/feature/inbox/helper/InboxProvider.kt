package rogers.platform.feature.inbox.helper

import io.reactivex.Completable
import io.reactivex.Observable
import rogers.platform.sdk.braze.InboxCampaignWrapper

/**
 * Source of the inbox campaigns (the Braze content cards in the app), as InboxRepositoryImpl and the main
 * screen's unread badge read them.
 */
interface InboxProvider {

    val unreadCount: Observable<Int>

    fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>>

    fun refreshInboxCampaigns(): Completable

    fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Completable

    fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean): Completable
}
