/*
 * On a month change, reads both month and year from the shared view state and sends that pair to
 * the presenter; the emitted string is not used.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.view.binding.bindables.BindableString

internal class ExpiryMonthChangeListener(private val presenter: PreauthCreditPresenter, private val state: ExpiryDateViewState) : (BindableString) -> Unit {
    override fun invoke(it: BindableString) {
        presenter.onExpiryDateChanged(state.month.get(), state.year.get())
    }
}
