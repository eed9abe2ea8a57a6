/*
 * Watches the bank code field: from 3 characters on, it passes an empty string to
 * showBankCodeError, and every change then calls validateUI.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import rogers.platform.view.binding.bindables.BindableString

internal class BankCodeTextHandler(
    private val view: PreauthChequingContract.View
) : Function1<BindableString, Unit> {
    override fun invoke(it: BindableString) {
        if (it.get().length >= 3) {
            view.showBankCodeError("")
        }

        view.validateUI()
    }
}
