/*
 * Copies the email radio option's checked state into the order result's showEmailAddress flag, so
 * checking email selects email delivery.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import androidx.databinding.ObservableBoolean

internal class EmailPreferenceChangeListener(private val presenter: MultilineOrderSummaryPagePresenter) :
    Function1<ObservableBoolean, Unit> {

    override fun invoke(checked: ObservableBoolean) {
        presenter.ppcOrderResult.showEmailAddress = checked.get()
    }
}
