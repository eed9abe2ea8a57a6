/*
 * Error callback for removeAutoPay that discards the Throwable and closes the screen, the same
 * outcome as the success path.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract

internal class SetManualPaymentMethodErrorHandler(private val router: PaymentMethodContract.Router) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        router.closePaymentMethod()
    }
}
