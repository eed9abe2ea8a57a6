/*
 * Supplies a fixed failure message through a no-argument function call.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

internal object AccountRetrievalFailedMessage: () -> String {
    override fun invoke() = "Failed to retrieve current account"
}
