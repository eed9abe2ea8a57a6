/*
 * Passes each Boolean it receives straight to the view as the continue button's enabled state.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

internal class PaymentDetailsPresenterOnShowContinueButtonRequested9(
    private val view: PaymentDetailsContract.View
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        view.setEnabledContinueButton(b)
    }
}
