/*
 * Wraps a Braze inbox provider for the inbox page, and every method reads the provider through a
 * nullable field. getInboxCampaigns streams campaign lists with work on the io scheduler and
 * results on the ui scheduler, and a provider failure becomes an empty list. getInboxCampaign
 * looks up one campaign in the first list that stream emits. After cleanUp nulls both
 * dependencies, every call returns an IllegalStateException error instead of touching the
 * provider.
 */
package com.evlatra.myaccount.ui.main.inbox

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.sdk.braze.InboxCampaignWrapper
import rogers.platform.sdk.braze.providers.BrazeInboxProvider

/**
 * Interactor for InboxPage
 */
class InboxInteractor @Inject constructor(
    private var schedulerFacade: SchedulerFacade?,
    private var brazeInboxProvider: BrazeInboxProvider?
) : InboxContract.Interactor {

    override fun cleanUp() {
        schedulerFacade = null
        brazeInboxProvider = null
    }

    /**
     * Only the first emitted list is searched, so a campaign added later is not found; a missing
     * id fails the Single with IllegalArgumentException.
     */
    override fun getInboxCampaign(campaignId: Long): Single<InboxCampaignWrapper> =
        Single.fromObservable(
            getInboxCampaigns()
                .take(1)
                .flatMap { campaignList ->
                    campaignList.firstOrNull { inboxCampaign -> inboxCampaign.id == campaignId }
                        ?.let { Observable.just(it) }
                        ?: Observable.error(IllegalArgumentException("Unknown campaign ID $campaignId"))
                }
        )

    override fun getInboxCampaigns(): Observable<List<InboxCampaignWrapper>> {
        val schedulerFacade = this.schedulerFacade ?: return Observable.error(IllegalStateException())
        // onErrorReturn swaps a provider error for an empty list and then ends the stream, so
        // subscribers see "no messages" rather than an error.
        return brazeInboxProvider
            ?.inboxCampaigns
            ?.subscribeOn(schedulerFacade.io())
            ?.observeOn(schedulerFacade.ui())
            ?.onErrorReturn { mutableListOf() }
            ?: Observable.error(IllegalStateException())
    }

    override fun refreshInboxCampaigns(): Completable =
        brazeInboxProvider
            ?.refreshInboxCampaigns()
            ?: Completable.error(IllegalStateException())

    override fun selectInboxCampaign(inboxCampaign: InboxCampaignWrapper): Completable =
        brazeInboxProvider
            ?.let {
                // mergeWith subscribes both Completables at once, completes only when both
                // complete, and fails if either fails.
                it.setRead(inboxCampaign, true)
                    .mergeWith(it.selectInboxCampaign(inboxCampaign))
            } ?: Completable.error(IllegalStateException())
}
