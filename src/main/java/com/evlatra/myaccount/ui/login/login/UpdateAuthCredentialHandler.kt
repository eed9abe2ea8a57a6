/*
 * Starts the silent-authentication refresh journey from a built authorization request. It tags a
 * miscellaneous analytics event, then works on the presenter: it logs the request for the sign-in
 * webview, confirms EAS errors, sets isMobileAuth and tags a login page view. Finally it opens the
 * request in a Chrome tab through the router. Unlike the pre-auth path, both the log and the tab
 * are flagged false, and the tab is never dismissed.
 */
package com.evlatra.myaccount.ui.login.login

import com.evlatra.myaccount.injection.providers.analytic.events.page.LoginPageEvent
import net.openid.appauth.AuthorizationRequest
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthMiscellaneousEvent
import rogers.platform.service.api.eas.idtoken.IdTokenResponse

internal class UpdateAuthCredentialHandler(
    private val easAnalytics: AndroidAnalytics,
    private val presenter: LoginPresenter,
    private val idTokenResponse: IdTokenResponse,
    private val router: LoginContract.Router
) : (AuthorizationRequest) -> Unit {

    override fun invoke(authRequest: AuthorizationRequest) {
        easAnalytics.tagEvent(
            AuthMiscellaneousEvent(
                "password-input",
                "MyAccountApp",
                "authentication",
                "landing-page",
                "eas-silent-authentication-callback",
                "authentication"
            )
        )
            .apply {
                // This apply only sequences the steps after tagEvent; its receiver is not used.
                presenter.apply {
                    logAnalyticsForSignWebviewDeeplink(
                        authRequest, false,
                        idTokenResponse.content?.idToken.orEmpty(), languageFacade.getLanguage()
                    )
                    onEasErrorsConfirmed()
                    isMobileAuth = true
                    analytics?.tagView(
                        LoginPageEvent(
                            "landing-page",
                            false,
                            true,
                            "MyCarrierApp|refresh journey",
                            false
                        )
                    )
                }
                router.goToChromeTabForAuth(
                    authRequest, false,
                    idTokenResponse.content?.idToken.orEmpty(),
                    presenter.languageFacade.getLanguage(), false
                )
            }
    }
}
