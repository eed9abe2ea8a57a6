/*
 * Watches the account number field: once its text reaches 7 characters, showBankAccountNumberError
 * receives an empty string, and every change calls validateUI.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import rogers.platform.view.binding.bindables.BindableString

internal class BankAccountNumberTextHandler(
    private val view: PreauthChequingContract.View
) : Function1<BindableString, Unit> {
    override fun invoke(it: BindableString) {
        if (it.get().length >= 7) {
            view.showBankAccountNumberError("")
        }

        view.validateUI()
    }
}
