/*
 * Adapts BrazeFacade's content-card stream to InboxProvider. Each card list the facade delivers
 * goes into a BehaviorSubject, and the number of cards whose viewed flag is false goes into a
 * second one, so late subscribers get the latest values. Refresh and read changes are returned as
 * Completables that run only when subscribed.
 */
package rogers.platform.sdk.braze.providers

import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.feature.inbox.helper.InboxProvider

class BrazeInboxProvider(private val brazeFacade: BrazeFacade) : InboxProvider {

    private val inboxCampaignsSubject = BehaviorSubject.create<List<InboxCampaignWrapper>>()

    init {
        BehaviorSubject.create<Any>()
    }

    private val unreadCountSubject = BehaviorSubject.create<Int>()

    init {
        // The listener is registered in the constructor, so both subjects stay empty until the
        // first callback. For example, three cards with one viewed emit the list and then 2.
        brazeFacade.subscribeToContentCards { campaigns ->
            inboxCampaignsSubject.onNext(campaigns)
            unreadCountSubject.onNext(campaigns.count { !it.card.viewed })
        }
    }

    /**
     * Renaming the JVM getter avoids a signature clash with getInboxCampaigns(), which the
     * property getter would otherwise also compile to.
     */
    @get:JvmName("inboxCampaignsObservable")
    val inboxCampaigns: Observable<List<InboxCampaignWrapper>>
        get() = inboxCampaignsSubject

    override fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>> = inboxCampaigns

    override val unreadCount: Observable<Int>
        get() = unreadCountSubject

    override fun refreshInboxCampaigns(): Completable = Completable.fromAction { brazeFacade.refreshContentCards() }
    override fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean): Completable = Completable.fromAction {
        campaign.setRead(isRead)
        // Recounts from the last cached list after the change, and emits 0 if no list has arrived
        // yet.
        unreadCountSubject.onNext(inboxCampaignsSubject.value.orEmpty().count { !it.card.viewed })
    }
    override fun selectInboxCampaign(campaign: InboxCampaignWrapper): Completable = Completable.fromAction { }
    fun getDetailView(campaign: InboxCampaignWrapper): Fragment = Fragment()
}
