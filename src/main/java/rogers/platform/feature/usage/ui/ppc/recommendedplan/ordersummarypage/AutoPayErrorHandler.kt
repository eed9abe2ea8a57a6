/*
 * Forwards an auto-pay eligibility failure to the presenter's handleAutoPayError with the
 * contact-us URL, which must be non-null.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

internal class AutoPayErrorHandler(
    private val presenter: OrderSummaryPagePresenter,
    private val contactUsUrl: String?
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) =
        presenter.handleAutoPayError(throwable, contactUsUrl!!)
}
