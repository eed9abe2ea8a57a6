/*
 * Exchanges the tuple's second element for EAS tokens through the interactor on the io scheduler,
 * then hands the tokens or the error to the presenter on the UI scheduler.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple5

internal class EasIdTokenSubscriber(
    private val loginDisposable: CompositeDisposable,
    private val interactor: BadgeContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val presenter: BadgePresenter,
) : Function1<Tuple5<String, String, String, String, String>, Unit> {

    override fun invoke(tuple: Tuple5<String, String, String, String, String>) {
        // Added to loginDisposable so whoever owns that container can cancel the pending exchange.
        loginDisposable.add(
            interactor.getEasTokensFromAuthTokens(tuple.second)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { presenter.onEasTokensReceived(it) },
                    { presenter.handleApiError(it) },
                ),
        )
    }
}
