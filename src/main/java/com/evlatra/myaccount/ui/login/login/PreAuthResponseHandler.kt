/*
 * Turns a pre-auth response into an authorization request and hands it to PreAuthRequestHandler,
 * which opens it. The interactor builds the request from the response content, the authorize and
 * token endpoint paths, and the redirect URI string, each parsed as a Uri. Building runs on io and
 * delivery on ui, and the subscription joins loginDisposable. A failure is only logged, and the
 * user is shown nothing.
 */
package com.evlatra.myaccount.ui.login.login

import android.net.Uri
import android.util.Log
import com.evlatra.myaccount.R
import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.api.eas.authreponse.model.PreAuthResponse

internal class PreAuthResponseHandler(
    private val loginDisposable: CompositeDisposable,
    private val interactor: LoginContract.Interactor,
    private val presenter: LoginPresenter,
    private val stringProvider: StringProvider,
    private val schedulerFacade: SchedulerFacade,
    private val idToken: String,
    private val router: LoginContract.Router,
    private val dismissForCtn: Boolean
) : (PreAuthResponse) -> Unit {

    override fun invoke(preAuthResponse: PreAuthResponse) {
        // A response with null content is dropped without starting any request.
        preAuthResponse.content?.run {
            loginDisposable.add(
                interactor.createAuthRequest(
                    this,
                    Uri.parse(presenter.easEndpoints.getAuthorizeEndPointPath()),
                    Uri.parse(presenter.easEndpoints.getTokenEndPointPath()),
                    Uri.parse(stringProvider.getString(R.string.redirect_uri)),
                    true
                ).subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        PreAuthRequestHandler(
                            presenter,
                            idToken,
                            router,
                            dismissForCtn
                        ),
                        { error -> Log.e("PreAuthResponseHandler", "Authorization request failed", error) }
                    )
            )
        }
    }
}
