/*
 * Success callback for building the authorization request. It opens the request in a Chrome tab
 * through the router, forwarding the constructor flags and id token along with the presenter's
 * language, which is read when invoked.
 */
package com.evlatra.myaccount.ui.badge

import net.openid.appauth.AuthorizationRequest

class PreAuthRequestHandler(
    private val router: BadgeContract.Router,
    private val isLoginRequired: Boolean,
    private val idToken: String,
    private val presenter: BadgePresenter,
    private val dismissForCtn: Boolean
) : (AuthorizationRequest) -> Unit {

    override fun invoke(request: AuthorizationRequest) {
        router.goToChromeTabForAuth(
            request,
            isLoginRequired,
            idToken,
            presenter.languageFacade.language,
            dismissForCtn
        )
    }
}
