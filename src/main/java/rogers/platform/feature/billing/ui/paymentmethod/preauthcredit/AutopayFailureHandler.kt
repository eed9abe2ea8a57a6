/*
 * On an autopay error, opens the result page with true and false and tracks autopay success as
 * false; the error itself is not read.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

class AutopayFailureHandler(
        private val router: PreauthCreditContract.Router,
        private val presenter: PreauthCreditPresenter
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        router.goToAutopayResultPage(true, false)
        presenter.trackAnalyticsForAutoPaySuccess(false)
    }
}
