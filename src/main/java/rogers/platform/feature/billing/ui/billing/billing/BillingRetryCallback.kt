/*
 * Close button callback that reinitializes the billing presenter, but only while the presenter
 * still has a view.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.arch.viper.BaseToolbarContract

internal class BillingRetryCallback(private val presenter: BillingPresenter) : BaseToolbarContract.Callback {
    override fun onCloseButtonClicked() {
        presenter.view?.let { presenter.onInitializeRequested() }
    }
}
