/*
 * Handles a failed token fetch by first tagging an authentication error event with analytics and
 * then handing the throwable to the presenter's login error handling. The event's code key comes
 * from the presenter, and its message is the throwable's message, which may be null. Tagging comes
 * before the presenter call.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.R

internal class FetchEasTokensErrorHandler(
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
