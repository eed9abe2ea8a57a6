/*
 * Runs as an RxJava Action that requests EAS tokens for the given request on the io scheduler and
 * handles the outcome on the ui scheduler. The error handler gets analytics, strings and the
 * presenter. The success handler gets analytics and the presenter. The final subscriber also gets
 * the shared disposable, loading handler, interactor and schedulers, so it can start further
 * requests itself. Adding the subscription to the shared composite lets whoever disposes it cancel
 * the request.
 */
package com.evlatra.myaccount.ui.login.login

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.eas.token.request.SubmitTokenRequest

internal class FetchEasTokensAction(
    private val loginDisposable: CompositeDisposable,
    private val interactor: LoginContract.Interactor,
    private val request: SubmitTokenRequest,
    private val schedulerFacade: SchedulerFacade,
    private val androidAnalytics: AndroidAnalytics,
    private val stringProvider: StringProvider,
    private val presenter: LoginPresenter,
    private val loadingHandler: LoadingHandler
) : Action {

    override fun run() {
        // doOnError and doOnSuccess sit after observeOn, so they run on the ui scheduler and
        // before the final subscriber sees the same result.
        loginDisposable.add(
            interactor.getEasTokens(request).subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .doOnError(FetchEasTokensNestedErrorHandler(androidAnalytics, stringProvider, presenter))
                .doOnSuccess(FetchEasTokensNestedSuccessHandler(androidAnalytics, presenter))
                .subscribe(
                    FetchEasTokensNestedResponseHandler(
                        presenter,
                        loginDisposable,
                        loadingHandler,
                        interactor,
                        schedulerFacade
                    )
                )
        )
    }
}
