/*
 * Forwards a click on the terms of service span to the presenter's terms of service page request.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline


internal class TermsOfServiceClickListener(private val presenter: MultilineOrderSummaryPagePresenter) :
    Function0<Unit> {

    override fun invoke() {
        presenter.termsOfServicePageRequested()
    }
}
