/*
 * Supplies the fixed log message for a failed billing state initialization.
 */
package rogers.platform.feature.billing.ui.billing.billing

internal object InitBillingFailureMessage : () -> String {
    override fun invoke() =
        "Failed to init Billing states"
}
