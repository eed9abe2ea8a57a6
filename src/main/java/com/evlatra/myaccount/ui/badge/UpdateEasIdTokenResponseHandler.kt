/*
 * When a refreshed id token arrives, starts pre-auth with that token and both flags false. Null
 * response content makes no call.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.service.api.eas.idtoken.IdTokenResponse

class UpdateEasIdTokenResponseHandler(
    private val presenter: BadgePresenter
) : (IdTokenResponse) -> Unit {

    override fun invoke(response: IdTokenResponse) {
        response.content?.let {
            presenter.onPreAuthApiRequested(
                false,
                it.idToken,
                false
            )
        }
    }
}
