/*
 * Works like the month listener: a year change sends the current month and year from the view
 * state, so the presenter always gets the full pair.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.ExpiryDateViewState
import rogers.platform.view.binding.bindables.BindableString

internal class ExpiryYearChangeListener(private val presenter: PreauthCreditPresenter, private val state: ExpiryDateViewState) : (BindableString) -> Unit {
    override fun invoke(it: BindableString) {
        presenter.onExpiryDateChanged(state.month.get(), state.year.get())
    }
}
