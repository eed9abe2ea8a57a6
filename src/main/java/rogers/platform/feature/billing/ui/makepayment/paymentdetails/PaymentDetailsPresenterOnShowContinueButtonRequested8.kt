/*
 * Maps any Throwable to false, so an error ends as a false result.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

internal object PaymentDetailsPresenterOnShowContinueButtonRequested8 : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean = false
}
