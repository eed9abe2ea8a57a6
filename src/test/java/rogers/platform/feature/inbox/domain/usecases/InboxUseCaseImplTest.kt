package rogers.platform.feature.inbox.domain.usecases

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.inbox.domain.repository.InboxRepository
import rogers.platform.sdk.braze.InboxCampaignWrapper

class InboxUseCaseImplTest {

    private val schedulers = object : SchedulerFacade() {
        override fun io(): Scheduler = Schedulers.trampoline()
    }

    private fun repository(refresh: Completable, unread: Int = 3) = object : InboxRepository {
        override fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>> = Observable.just(emptyList())
        override fun refreshInboxCampaigns(): Completable = refresh
        override fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Completable = Completable.complete()
        override fun unreadCount(): Observable<Int> = Observable.just(unread)
        override fun setRead(campaign: InboxCampaignWrapper, isRead: Boolean): Completable = Completable.complete()
    }

    @Test
    fun refreshReportsLoadingThenSuccess() = runBlocking {
        val results = InboxUseCaseImpl(repository(Completable.complete()), schedulers).refreshInboxCampaigns().toList()

        assertEquals(listOf(Result.Loading(), Result.Success(true)), results)
    }

    @Test
    fun failedRefreshReportsItsError() = runBlocking {
        val failure = IllegalStateException("offline")

        val results = InboxUseCaseImpl(repository(Completable.error(failure)), schedulers).refreshInboxCampaigns().toList()

        assertTrue(results.first() is Result.Loading)
        assertEquals(Result.Error(failure), results.last())
    }

    @Test
    fun publishesRepositoryCampaignsAndUnreadCount() {
        val useCase = InboxUseCaseImpl(repository(Completable.complete(), unread = 5), schedulers)

        assertEquals(emptyList<InboxCampaignWrapper>(), useCase.inboxCampaignsState.value)
        assertEquals(5, useCase.unreadCountState.value)
    }
}
