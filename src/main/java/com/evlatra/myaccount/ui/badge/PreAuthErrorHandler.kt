/*
 * Error callback for the pre-auth request. It tags an authentication error analytics event built
 * from the presenter's code key for the throwable and the throwable's message, then passes the
 * throwable to the presenter's API error handling.
 */
package com.evlatra.myaccount.ui.badge

import rogers.platform.analytics.Analytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.R

class PreAuthErrorHandler(
    private val androidAnalytics: Analytics,
    private val stringProvider: StringProvider,
    private val presenter: BadgePresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Every argument except the code key and the message is fixed, so all pre-auth errors
        // share the same event context.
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

        presenter.handleApiError(throwable)
    }

}
