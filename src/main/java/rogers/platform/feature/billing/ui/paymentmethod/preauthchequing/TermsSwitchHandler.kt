/*
 * Reacts to every change of the terms switch, on or off alike, by passing an empty error string
 * and then revalidating.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing

import androidx.databinding.ObservableBoolean

internal class TermsSwitchHandler(
    private val view: PreauthChequingContract.View
) : Function1<ObservableBoolean, Unit> {
    override fun invoke(it: ObservableBoolean) {
        view.showTermsNotAcceptedError("")
        view.validateUI()
    }
}
