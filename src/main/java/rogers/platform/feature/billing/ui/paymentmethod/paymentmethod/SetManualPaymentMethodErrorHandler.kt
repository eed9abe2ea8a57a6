package rogers.platform.feature.billing.ui.paymentmethod.paymentmethod

/**
 * Any error from removeAutoPay still closes the screen; the throwable is ignored.
 */
internal class SetManualPaymentMethodErrorHandler(private val router: PaymentMethodContract.Router) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        router.closePaymentMethod()
    }
}
