/*
 * Sets the continue button's enabled state to exactly the Boolean it receives.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

internal class ContinueButtonUpdater(private val view: PreauthCreditContract.View) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        view.setEnabledContinueButton(b)
    }
}
