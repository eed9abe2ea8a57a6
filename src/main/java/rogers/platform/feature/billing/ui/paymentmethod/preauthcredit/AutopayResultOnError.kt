/*
 * Does the same as AutopayFailureHandler: it opens the result page with true and false, then
 * tracks success as false.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

class AutopayResultOnError(private val router: PreauthCreditContract.Router, private val presenter: PreauthCreditPresenter):(Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        router.goToAutopayResultPage(true, false)
        presenter.trackAnalyticsForAutoPaySuccess(false)
    }
}
