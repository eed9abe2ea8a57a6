/*
 * Success side effect for the nested token fetch. It tags a dashboard-loaded event only when
 * analytics is present, marks the fido logger as logged out if one exists, and clears the
 * preference flag that requests CTN authentication.
 */
package com.evlatra.myaccount.ui.login.login

import com.evlatra.myaccount.injection.providers.analytic.events.page.LoginPageEvent
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.service.api.eas.token.response.TokenResponse

internal class FetchEasTokensNestedSuccessHandler(
    private val androidAnalytics: AndroidAnalytics?,
    private val presenter: LoginPresenter
) : (TokenResponse) -> Unit {
    override fun invoke(response: TokenResponse) {
        androidAnalytics?.tagEvent(LoginPageEvent("dashboard loaded-success", true, emptyMap()))
        presenter.fidoLogger?.setLoggedOut()
        presenter.preferenceFacade.isCtnAuthRequested = false
    }
}
