/*
 * Opens internet one-time payment when its config feature flag is enabled and the payment step is
 * completed.
 */
package rogers.platform.feature.billing.ui.billing.billing

import rogers.platform.service.akamai.manager.config.ConfigManager

import rogers.platform.feature.billing.ui.billing.billing.BillingRouter

internal class OneTimePaymentDeepLinkAction(
    private val configManager: ConfigManager,
    private val router: BillingRouter
) : (Boolean?) -> Unit {
    override fun invoke(isPaymentStepCompleted: Boolean?) {
        val isOneTimePaymentEnabled =
            configManager.isFeatureEnabled("Internet One Time Payment")
        // A disabled flag short-circuits, so a null value is tolerated then; with the flag on, a
        // null value throws.
        if (isOneTimePaymentEnabled && isPaymentStepCompleted!!) {
            router.openInternetOneTimePayment()
        }
    }
}
