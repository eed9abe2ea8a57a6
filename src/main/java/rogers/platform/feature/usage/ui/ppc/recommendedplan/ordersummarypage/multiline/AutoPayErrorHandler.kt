/*
 * Passes any failure of the autopay eligibility lookup to the presenter, along with the contact-us
 * link.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

internal class AutoPayErrorHandler(
    private val presenter: MultilineOrderSummaryPagePresenter,
    private val contactUsUrl: String
) : (Throwable) -> Unit
{
    override fun invoke(error: Throwable)
    {
        presenter.handleAutoPayError(error, contactUsUrl)
    }
}
