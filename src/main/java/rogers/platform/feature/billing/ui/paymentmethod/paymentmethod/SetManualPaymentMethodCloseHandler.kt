/*
 * Callback that ignores the Throwable it receives and only asks the router to close the payment
 * method screen.
 */
package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodContract

internal class SetManualPaymentMethodCloseHandler(private val router: PaymentMethodContract.Router) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        router.closePaymentMethod()
    }
}
