package rogers.platform.feature.inbox.domain.usecases

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Result
import rogers.platform.feature.inbox.domain.repository.InboxRepository
import rogers.platform.sdk.braze.InboxCampaignWrapper

/**
 * The inbox use case over the Rx repository. The campaign list and the unread count are published
 * to the state flows as the repository emits them; refresh and select emit Loading, then
 * Success(true) once the repository's step completes, or Error with its failure.
 */
class InboxUseCaseImpl(
    private val inboxRepository: InboxRepository,
    private val schedulerFacade: SchedulerFacade
) : InboxUseCase() {

    private val disposables = CompositeDisposable()

    init {
        disposables.add(
            inboxRepository.getInboxCampaigns()
                .subscribeOn(schedulerFacade.io())
                .subscribe({ mutableInboxCampaigns.value = it }, {})
        )
        disposables.add(
            inboxRepository.unreadCount()
                .subscribeOn(schedulerFacade.io())
                .subscribe({ mutableUnreadCount.value = it }, {})
        )
    }

    override fun refreshInboxCampaigns(): Flow<Result<Boolean>> =
        completionFlow(inboxRepository.refreshInboxCampaigns())

    override fun selectInboxCampaign(campaignWrapper: InboxCampaignWrapper): Flow<Result<Boolean>> =
        completionFlow(inboxRepository.selectInboxCampaign(campaignWrapper))

    private fun completionFlow(step: Completable): Flow<Result<Boolean>> = flow {
        emit(Result.Loading())
        // The step runs on the io dispatcher; its error becomes Result.Error.
        val error = step.blockingGet()
        emit(if (error == null) Result.Success(true) else Result.Error(error))
    }.flowOn(Dispatchers.IO)
}
