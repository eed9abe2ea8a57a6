/*
 * Copies the checkbox state straight into the presenter's showEmailAddress, which is later sent
 * with the order submission.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import androidx.databinding.ObservableBoolean

internal class ShowEmailAddressSetter(private val presenter: OrderSummaryPagePresenter) : Function1<ObservableBoolean, Unit> {

    override fun invoke(checkBox: ObservableBoolean) {
        presenter.result.showEmailAddress = checkBox.get()
    }
}
