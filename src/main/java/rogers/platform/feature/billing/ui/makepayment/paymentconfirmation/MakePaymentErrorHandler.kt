/*
 * Forwards each throwable unchanged to the presenter's handleError, so the handler can be passed
 * wherever a Throwable-to-Unit function is expected.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

internal class MakePaymentErrorHandler(private val presenter: PaymentConfirmationPresenter):
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = presenter.handleError(throwable)
}
