package rogers.platform.feature.billing.ui.billing.billing

import unnamed.RetryListener

/**
 * Used as the title bar back listener. It reloads through the router.
 */
internal class BillingRetryCallback(private val presenter: BillingPresenter) : RetryListener {
    override fun onRetry() {
        // A null router makes this a no-op.
        presenter.router?.reload()
    }
}
