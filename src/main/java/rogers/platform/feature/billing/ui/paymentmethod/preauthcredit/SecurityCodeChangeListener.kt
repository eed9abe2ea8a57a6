/*
 * Calls the presenter's onSecurityCodeChanged on each emission; the emitted value is not passed
 * on.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.view.binding.bindables.BindableString

internal class SecurityCodeChangeListener(private val presenter: PreauthCreditPresenter) : (BindableString) -> Unit {
    override fun invoke(it: BindableString) {
        presenter.onSecurityCodeChanged()
    }
}
