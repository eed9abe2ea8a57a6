/*
 * Reacts to a token response by building a SessionData from its content and encrypting it through
 * the interactor on the io scheduler. Then, on the ui scheduler, it re-runs the presenter's
 * account selection. The subscription is added to the composite disposable, so disposing that
 * composite cancels a pending encryption.
 */
package com.evlatra.myaccount.ui.badge

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.eas.token.response.TokenResponse
import rogers.platform.service.data.SessionData

internal class TokenResponseHandler(
    private val disposable: CompositeDisposable,
    private val presenter: BadgePresenter,
    private val interactor: BadgeContract.Interactor,
    private val schedulerFacade: SchedulerFacade
) : Function1<TokenResponse?, Unit> {
    override fun invoke(tokenResponse: TokenResponse?) {
        // A null response skips everything. A null content leaves authN, authZ, guid, tokenSet and
        // customIdFlow null, and the email slot falls to the else branch.
        tokenResponse?.let {
            disposable.add(
                presenter.loadingHandler.add(
                    interactor.encryptTokens(
                        SessionData(
                            "", "", "", "", "", "", "", "", "", "",
                            if (it.content?.rememberUsername == true) it.content?.email else "",
                            it.content?.authN,
                            "", "",
                            it.content?.authZ,
                            it.content?.guid,
                            "",
                            it.content?.tokenSet,
                            it.content?.customIdFlow
                        )
                    )
                )
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(Action {
                        // Runs only after encryption completes. It reads selectedData and
                        // selectedSessionData at that moment, not when the token arrived.
                        presenter.selectAccount(presenter.selectedData, presenter.selectedSessionData)
                    })
            )
        }
    }
}
