/*
 * Sets showEmailAddress to the opposite of the physical copy radio's checked state, so selecting
 * physical copy turns email delivery off.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline

import androidx.databinding.ObservableBoolean

internal class PhysicalCopyPreferenceChangeListener(private val presenter: MultilineOrderSummaryPagePresenter) :
    Function1<ObservableBoolean, Unit> {

    override fun invoke(checked: ObservableBoolean) {
        presenter.ppcOrderResult.showEmailAddress = !checked.get()
    }
}
