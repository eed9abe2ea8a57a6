/*
 * Turns a pre-auth response into an authorization request. The response content, the presenter's
 * authorize and token endpoints, and the redirect URI from resources are parsed and passed to the
 * interactor. The request is built on the IO scheduler and delivered on the UI scheduler to
 * PreAuthRequestHandler, and the subscription joins loginDisposable. The router, flags and id
 * token are only passed through to that handler.
 */
package com.evlatra.myaccount.ui.badge

import android.net.Uri
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse

class PreAuthResponseHandler(
    private val loginDisposable: CompositeDisposable,
    private val interactor: BadgeContract.Interactor,
    private val presenter: BadgePresenter,
    private val stringProvider: StringProvider,
    private val schedulerFacade: SchedulerFacade,
    private val router: BadgeContract.Router,
    private val isLoginRequired: Boolean,
    private val idToken: String,
    private val dismissForCtn: Boolean
) : (PreAuthResponse) -> Unit {

    override fun invoke(response: PreAuthResponse) {

        // A response with null content creates no request and triggers no callback.
        response.content?.let {
            // Errors from createAuthRequest reach an empty Consumer and produce no further action.
            loginDisposable.add(
                interactor.createAuthRequest(
                    it,
                    Uri.parse(presenter.easEndpoints.getAuthorizeEndPointPath()),
                    Uri.parse(presenter.easEndpoints.getTokenEndPointPath()),
                    Uri.parse(stringProvider.getString(R.string.redirect_uri)),
                    true
                )
                    .subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        PreAuthRequestHandler(
                            router,
                            isLoginRequired,
                            idToken,
                            presenter,
                            dismissForCtn
                        ),
                        Consumer<Throwable> { }
                    )
            )
        }
    }
}
