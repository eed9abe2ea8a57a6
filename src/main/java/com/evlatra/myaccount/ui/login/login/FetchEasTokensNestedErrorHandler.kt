/*
 * Error callback for the nested token fetch. It builds an authentication error event whose code
 * key the presenter derives from the throwable, tags it with analytics, and then passes the same
 * throwable to the presenter's login error handling. Because tagging happens first, the event is
 * recorded even if the presenter call throws.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.R

internal class FetchEasTokensNestedErrorHandler(
    private val androidAnalytics: AndroidAnalytics,
    private val stringProvider: StringProvider,
    private val presenter: LoginPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val event = AuthErrorEvent(
            "something-went-wrong",
            "MyAccountApp",
            AuthErrorEvent.Type.HTTP,
            stringProvider.getString(R.string.api_eas_token_dev),
            "authentication",
            "landing-page",
            presenter.getCodeKey(throwable),
            throwable.message,
            "login",
            "",
            false
        )
        androidAnalytics.tagEvent(event)
        presenter.handleLoginThrowable(throwable)
    }
}
