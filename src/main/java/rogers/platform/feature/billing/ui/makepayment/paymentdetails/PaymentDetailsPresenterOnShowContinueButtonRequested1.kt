/*
 * Disables the continue button whenever it receives a Disposable, and ignores the Disposable
 * itself.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import io.reactivex.disposables.Disposable

internal class PaymentDetailsPresenterOnShowContinueButtonRequested1(
    private val view: PaymentDetailsContract.View
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        view.setEnabledContinueButton(enabled = false)
    }
}
