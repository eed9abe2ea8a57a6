/*
 * Pushes an ObservableBoolean's current value to the presenter's view as the continue button's
 * enabled state.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage

import androidx.databinding.ObservableBoolean

internal class ContinueButtonStateObserver(private val presenter: OrderSummaryPagePresenter) : (ObservableBoolean) -> Unit {
    override fun invoke(it: ObservableBoolean) {
        // Nothing happens while the presenter has no view.
        presenter.view?.enableContinueButton(it.get())
    }
}
