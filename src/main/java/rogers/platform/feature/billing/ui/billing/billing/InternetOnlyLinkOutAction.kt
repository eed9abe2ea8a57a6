/*
 * Calls the presenter's web navigation with the internet-only link-out action constant.
 */
package rogers.platform.feature.billing.ui.billing.billing

internal class InternetOnlyLinkOutAction(
    private val presenter: BillingPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.onGoToWebRequested("ACTION_INTERNET_ONLY_LINK_OUT")
    }
}
