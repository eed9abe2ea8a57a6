/*
 * A no-argument action that, when invoked, calls the presenter's termsOfServicePageRequested
 * handler.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

internal class TermsOfServiceRequestAction(private val presenter: OrderSummaryPagePresenter) : () -> Unit {

    override fun invoke() {
        presenter.termsOfServicePageRequested()
    }
}
