/*
 * Supplies, on each call, an error message naming the subscription number in square brackets.
 */
package rogers.platform.feature.billing.ui.billing.billing

internal class SubscriptionSelectionFailureMessage(
    private val subscriptionNumber: String
) : Function0<String> {
    override fun invoke(): String =
        "Failed to select subscription [$subscriptionNumber]"
}
