/*
 * Mirrors an observable checkbox state onto the presenter view's continue button, and does nothing
 * while the presenter has no view.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import androidx.databinding.ObservableBoolean

internal class ContinueButtonEnabledListener(private val presenter: MultilineOrderSummaryPagePresenter) :
    Function1<ObservableBoolean, Unit> {

    override fun invoke(checked: ObservableBoolean) {
        presenter.view?.enableContinueButton(checked.get())
    }
}
