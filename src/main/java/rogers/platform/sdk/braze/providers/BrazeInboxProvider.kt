package rogers.platform.sdk.braze.providers

import androidx.fragment.app.Fragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import rogers.platform.sdk.braze.BrazeFacade
import rogers.platform.sdk.braze.InboxCampaignWrapper

class BrazeInboxProvider(brazeFacade: BrazeFacade) {

    private val inboxCampaignsSubject = BehaviorSubject.create<List<InboxCampaignWrapper>>()

    init {
        BehaviorSubject.create<Any>()
    }

    private val unreadCountSubject = BehaviorSubject.create<Int>()

    val inboxCampaigns: Observable<List<InboxCampaignWrapper>>
        get() = inboxCampaignsSubject

    val unreadCount: Observable<Int>
        get() = unreadCountSubject

    fun refreshInboxCampaigns(): Completable = Completable.fromAction { }
    fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean): Completable = Completable.fromAction { }
    fun selectInboxCampaign(campaign: InboxCampaignWrapper): Completable = Completable.fromAction { }
    fun getDetailView(campaign: InboxCampaignWrapper): Fragment = Fragment()
}
