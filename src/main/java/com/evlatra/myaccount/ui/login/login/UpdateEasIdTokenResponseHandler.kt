/*
 * Forwards a successful ID token response directly to the presenter's auth credential update
 * request.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.service.api.eas.idtoken.IdTokenResponse

internal class UpdateEasIdTokenResponseHandler(private val presenter: LoginPresenter) :
    (IdTokenResponse) -> Unit {
    override fun invoke(idTokenResponse: IdTokenResponse) =
        presenter.onUpdateAuthCredentialRequested(idTokenResponse)
}
