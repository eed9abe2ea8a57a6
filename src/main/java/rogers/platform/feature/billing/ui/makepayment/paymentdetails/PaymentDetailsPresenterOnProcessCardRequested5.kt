/*
 * Receives a Throwable and returns without acting on it.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

internal object PaymentDetailsPresenterOnProcessCardRequested5 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
