/*
 * Defines inbox campaign access with RxJava: streams of campaign lists and of the unread count,
 * plus Completables that refresh, select, or mark a campaign read or unread.
 */
package rogers.platform.feature.inbox.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import rogers.platform.sdk.braze.InboxCampaignWrapper

interface InboxRepository {
    fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>>
    fun refreshInboxCampaigns(): Completable
    fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Completable
    fun unreadCount(): Observable<Int>
    fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean) : Completable
}
