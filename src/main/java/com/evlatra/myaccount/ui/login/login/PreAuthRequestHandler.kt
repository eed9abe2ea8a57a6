/*
 * Takes a built authorization request, logs it for sign-in analytics and opens it in a Chrome tab
 * through a router. Both calls are flagged true and carry the stored ID token and the presenter's
 * current language.
 */
package com.evlatra.myaccount.ui.login.login

import net.openid.appauth.AuthorizationRequest

internal class PreAuthRequestHandler(
    private val presenter: LoginPresenter,
    private val idToken: String,
    private val router: LoginContract.Router,
    private val dismissForCtn: Boolean
) : (AuthorizationRequest) -> Unit {

    override fun invoke(authRequest: AuthorizationRequest) {
        presenter.apply {
            logAnalyticsForSignWebviewDeeplink(
                authRequest, true, idToken, languageFacade.getLanguage()
            )
            router?.goToChromeTabForAuth(
                authRequest, true,
                idToken, languageFacade.getLanguage(), dismissForCtn
            )
            // Only when dismissForCtn is set, the presenter also cancels its request after the tab
            // is launched.
            if (dismissForCtn) presenter.onCancelRequest()
        }
    }
}
