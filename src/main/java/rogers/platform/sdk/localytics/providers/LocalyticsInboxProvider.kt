/*
 * Keeps Localytics inbox state in BehaviorSubjects, so each new subscriber gets the latest list or
 * count at once. Refreshing asks the facade to reload campaigns, and its callback pushes the list
 * into the campaign subject. When that action returns, the facade's unread count is published.
 * setRead runs the mark-as-read step first and the same refresh after it.
 */
package rogers.platform.sdk.localytics.providers

import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.sdk.localytics.InboxCampaignWrapper
import rogers.platform.sdk.localytics.LocalyticsFacade

class LocalyticsInboxProvider(private val localyticsFacade: LocalyticsFacade) {

    /**
     * Created with no initial value, so getInboxCampaigns emits nothing until a refresh callback
     * delivers a list.
     */
    private val subjectInboxCampaigns: BehaviorSubject<List<InboxCampaignWrapper>> =
        BehaviorSubject.create()

    private val campaignSubject: BehaviorSubject<InboxCampaignWrapper> = BehaviorSubject.create()
    private val unreadCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>> = subjectInboxCampaigns

    fun getDetailView(inboxCampaign: InboxCampaignWrapper): Fragment =
        localyticsFacade.newCampaignInstance(inboxCampaign)

    fun getUnreadCount(): Observable<Int> = unreadCountSubject


    /**
     * Lazy: nothing runs until subscribed, and each subscription triggers a new refresh.
     */
    fun refreshInboxCampaigns(): Completable =
        Completable.fromAction {
            localyticsFacade.refreshInboxCampaigns { list -> subjectInboxCampaigns.onNext(list) }
        }.doOnComplete {
            // Upon completion, set the unread items count
            unreadCountSubject.onNext(localyticsFacade.inboxCampaignsUnreadCount)
        }

    fun selectInboxCampaign(inboxCampaign: InboxCampaignWrapper): Completable =
        Completable.fromAction {
            campaignSubject.onNext(inboxCampaign)
        }

    // Set a campaign to read/unread
    fun setRead(inboxCampaign: InboxCampaignWrapper, isRead: Boolean): Completable {

        val markRead = Completable
            .fromAction {
                // With false the campaign is left as it is, yet the refresh below still runs.
                when (isRead) {
                    true -> inboxCampaign.campaign.markAsRead()
                    false -> Unit
                }
            }

        val campaignAction = Completable
            .fromAction {
                localyticsFacade.refreshInboxCampaigns { list -> subjectInboxCampaigns.onNext(list) }
            }
            .doOnComplete {
                // Upon completion, set the unread items count
                unreadCountSubject.onNext(localyticsFacade.inboxCampaignsUnreadCount)
            }

        // andThen starts the refresh only after markAsRead completes; if markAsRead throws, the
        // error ends the chain and no refresh happens.
        return markRead.andThen(campaignAction)
    }
}
