/*
 * Decides where to go after the order submit or contact fetch fails. Every path except an expired
 * session opens the confirmation page, and only an accepted-status API error passes the
 * presenter's result along.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import rogers.platform.service.api.exception.ApiErrorException
import rogers.platform.service.api.exception.isSessionExpiredApiException
import rogers.platform.service.extensions.isRequestAcceptedError

internal class SubmitOrderErrorHandler(
    private val presenter: OrderSummaryPagePresenter,
    private val contactUsUrl: String?
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // ApiErrorException is tested first, so the session-expired branch only sees other
        // throwables.
        if (error is ApiErrorException) {
            if (error.errorResponse.status.isRequestAcceptedError()) {
                presenter.router?.openConfirmationPage(presenter.result, contactUsUrl = contactUsUrl!!)
            } else {
                presenter.router?.openConfirmationPage(contactUsUrl = contactUsUrl!!)
            }
        } else if (error.isSessionExpiredApiException()) {
            presenter.handleError(error)
        } else {
            presenter.router?.openConfirmationPage(contactUsUrl = contactUsUrl!!)
        }
    }
}
