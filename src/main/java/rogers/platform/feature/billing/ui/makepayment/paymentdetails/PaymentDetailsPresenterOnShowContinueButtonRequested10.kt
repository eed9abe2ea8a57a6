/*
 * Receives a Throwable and returns without any action.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

internal object PaymentDetailsPresenterOnShowContinueButtonRequested10 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
