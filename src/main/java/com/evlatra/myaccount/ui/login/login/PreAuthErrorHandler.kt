/*
 * Reports a failed pre-auth call to analytics as an HTTP authentication error event, then passes
 * the throwable to the presenter's login error handling. The event's code comes from
 * presenter.getCodeKey and its message from the throwable. Analytics is tagged before
 * handleLoginThrowable runs.
 */
package com.evlatra.myaccount.ui.login.login

import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.R

internal class PreAuthErrorHandler(
    private val androidAnalytics: AndroidAnalytics,
    private val stringProvider: StringProvider,
    private val presenter: LoginPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        androidAnalytics.tagEvent(
            AuthErrorEvent(
                "something-went-wrong",
                "MyAccountApp",
                AuthErrorEvent.Type.HTTP,
                stringProvider.getString(R.string.api_eas_pre_auth_dev),
                "authentication",
                "landing-page",
                presenter.getCodeKey(throwable),
                throwable.message,
                "login",
                "",
                false
            )
        )
        presenter.handleLoginThrowable(throwable)
    }
}
