/*
 * Watches the transit field: "1234" skips the error call, while "12345" passes an empty string to
 * showTransitNumberError; validateUI runs on every change.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import rogers.platform.view.binding.bindables.BindableString

internal class TransitNumberTextHandler(
    private val view: PreauthChequingContract.View
) : Function1<BindableString, Unit> {
    override fun invoke(it: BindableString) {
        if (it.get().length >= 5) {
            view.showTransitNumberError("")
        }

        view.validateUI()
    }
}
