/*
 * Sets the presenter's showEmailAddress to the opposite of the checkbox, so a checked box gives
 * false.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import androidx.databinding.ObservableBoolean

internal class ShowEmailAddressInverseSetter(private val presenter: OrderSummaryPagePresenter) : Function1<ObservableBoolean, Unit> {

    override fun invoke(checkBox: ObservableBoolean) {
        presenter.result.showEmailAddress = !checkBox.get()
    }
}
