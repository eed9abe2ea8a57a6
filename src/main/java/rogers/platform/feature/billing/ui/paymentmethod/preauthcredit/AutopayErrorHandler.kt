/*
 * Passes any error it receives straight to the presenter's handleError, without changing it.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

class AutopayErrorHandler(private val presenter: PreauthCreditPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.handleError(e)
    }
}
