/*
 * Reports an authentication failure to analytics and then passes the same error to the badge
 * presenter. accept builds one AuthErrorEvent from fixed labels, a string resource and the error's
 * message and status, tags it, and only then calls handleApiError.
 */
package unnamed

import com.evlatra.myaccount.ui.badge.BadgePresenter
import io.reactivex.functions.Consumer
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.miscellaneous.AuthErrorEvent
import rogers.platform.common.resources.StringProvider
import rogers.platform.service.R
import rogers.platform.service.api.exception.ApiErrorException

class AuthErrorConsumer : Consumer<Any> {
    @JvmField
    val analytics: Analytics
    @JvmField
    val stringProvider: StringProvider
    @JvmField
    val presenter: BadgePresenter
    constructor(_analytics: Analytics, _stringProvider: StringProvider, _presenter: BadgePresenter) : super() {
        analytics = _analytics
        stringProvider = _stringProvider
        presenter = _presenter
    }

    override fun accept(value: Any) {
        // A value that is not a Throwable makes this cast throw ClassCastException before anything
        // is tagged or handled.
        val error: Throwable = value as Throwable
        // The status code comes only from an ApiErrorException, and is null when its status is
        // missing; any other error type reports an empty string.
        val event: AuthErrorEvent = AuthErrorEvent(
            "something-went-wrong",
            "MyAccountApp",
            AuthErrorEvent.Type.HTTP,
            stringProvider.getString(R.string.api_eas_token_dev),
            "authentication",
            "landing-page",
            when (error) {
                is ApiErrorException -> error.errorResponse.status?.code
                else -> ""
            },
            error.message,
            "login",
            "",
            false
        )
        analytics.tagEvent(event)
        presenter.handleApiError(error)
    }
}
