/*
 * Exchanges an auth token from the tuple for EAS tokens, running on the io scheduler and
 * delivering on ui, and keeps the subscription in loginDisposable. Success goes to
 * UpdateEasIdTokenResponseHandler and failure to UpdateEasIdTokenErrorHandler, so the flow
 * continues into either a credential update or pre-auth.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple5

internal class UpdateEasIdTokenTupleHandler(
    private val loginDisposable: CompositeDisposable,
    private val interactor: LoginContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val presenter: LoginPresenter
) : (Tuple5<String, String, String, String, String>) -> Unit {
    override fun invoke(value: Tuple5<String, String, String, String, String>) {
        // Only the second tuple value is exchanged for EAS tokens. The subscriber's error
        // consumer runs the pre-auth fallback.
        loginDisposable.add(
            interactor.getEasTokensFromAuthTokens(value.second)
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    UpdateEasIdTokenResponseHandler(presenter),
                    UpdateEasIdTokenErrorHandler(presenter)
                )
        )
    }
}
