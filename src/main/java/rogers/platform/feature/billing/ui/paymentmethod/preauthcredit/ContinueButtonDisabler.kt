/*
 * Turns the continue button off each time it is invoked; it never reads the Disposable it
 * receives.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import io.reactivex.disposables.Disposable

internal class ContinueButtonDisabler(private val view: PreauthCreditContract.View) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        view.setEnabledContinueButton(false)
    }
}
