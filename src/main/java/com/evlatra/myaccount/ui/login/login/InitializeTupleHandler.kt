/*
 * Saves five tuple strings into the session, then asks the presenter to finish EAS login with an
 * accounts-list request built from the second, third and fourth values. Saving runs on the io
 * scheduler and the follow-up on the ui scheduler. The subscription is held in loginDisposable, so
 * clearing that composite cancels it. A failure goes to presenter.handleLoginThrowable instead.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.Tuple5
import rogers.platform.service.data.SessionData

internal class InitializeTupleHandler(
    private val loginDisposable: CompositeDisposable,
    private val interactor: LoginContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val presenter: LoginPresenter
) : (Tuple5<String, String, String, String, String>) -> Unit {
    override fun invoke(value: Tuple5<String, String, String, String, String>) {
        // SessionData takes nineteen positional strings. The tuple values fill slots 11, 12, 15,
        // 16 and 18 in order, and every other slot gets a blank.
        loginDisposable.add(
            interactor.setSessionData(
                SessionData(
                    "", "", "", "",
                    "", "", "",
                    "", "", "",
                    value.first, value.second, "",
                    "", value.third, value.fourth, "",
                    value.fifth, ""
                )
            ).subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe({
                    completeEasLogin(
                        presenter, interactor, value
                    )
                }, { throwable -> presenter.handleLoginThrowable(throwable) })
        )
    }

    private companion object {
        private fun completeEasLogin(
            presenter: LoginPresenter,
            interactor: LoginContract.Interactor,
            value: Tuple5<String, String, String, String, String>
        ) = presenter.onEasLoginComplete(
            interactor.accountsListResponse(value.second, value.third, value.fourth), value.second, value.third, value.fourth
        )
    }
}
