/*
 * Routes a failure passed to it. An ApiErrorException opens the confirmation page, a
 * session-expired error goes to the presenter's handleError, and any other failure opens the
 * confirmation page with only the contact-us link.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.isRequestAcceptedError

internal class SubmitErrorHandler(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val contactUsUrl: String
) : (Throwable) -> Unit
{
    override fun invoke(error: Throwable)
    {
        if(error is ApiErrorException)
        {
            // Only a request-accepted status passes the order result to the confirmation page;
            // other statuses send just the contact-us link.
            if(error.errorResponse.status.isRequestAcceptedError())
                presenter.router?.openConfirmationPage(
                    presenter.ppcOrderResult, contactUsUrl = contactUsUrl)
            else
                presenter.router?.openConfirmationPage(
                    contactUsUrl = contactUsUrl)
        }
        else if(error.isSessionExpiredApiException())
        {
            presenter.handleError(error)
        }
        else
        {
            presenter.router?.openConfirmationPage(contactUsUrl = contactUsUrl)
        }
    }
}
