/*
 * Turns a failure into a screen on the presenter's router. A session-expired error opens a session
 * timeout dialog, and any other failure opens the confirmation page with only the contact-us link.
 * Nothing is shown when the router or string provider is null.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.feature.usage.R
import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.ApiException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.is401Unauthorized

internal class ConfirmationErrorHandler(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val contactUsUrl: String
) : (Throwable) -> Unit
{
    override fun invoke(error: Throwable)
    {
        val router = presenter.router
        val stringProvider = presenter.stringProvider
        // Both are read once into locals so the null check covers every call below; if either is
        // missing, the error is dropped with no screen shown.
        if(router != null && stringProvider != null)
        {
            if(error is ApiException)
            {
                if(error.isSessionExpiredApiException())
                {
                    router.openErrorDialog(
                        stringProvider.getString(R.string.session_timeout_title),
                        stringProvider.getString(R.string.session_timeout_message),
                        "ACTION_SESSION_EXPIRED_ERROR")
                }
                else
                {
                    router.openConfirmationPage(contactUsUrl = contactUsUrl)
                }
            }
            else if(error is ApiErrorException)
            {
                // For ApiErrorException the session test is a 401 response status, not the
                // session-expired extension used for ApiException.
                if(error.errorResponse.status.is401Unauthorized())
                {
                    router.openErrorDialog(
                        stringProvider.getString(R.string.session_timeout_title),
                        stringProvider.getString(R.string.session_timeout_message),
                        "ACTION_SESSION_EXPIRED_ERROR")
                }
                else
                {
                    router.openConfirmationPage(contactUsUrl = contactUsUrl)
                }
            }
            else
            {
                router.openConfirmationPage(contactUsUrl = contactUsUrl)
            }
        }
    }
}
