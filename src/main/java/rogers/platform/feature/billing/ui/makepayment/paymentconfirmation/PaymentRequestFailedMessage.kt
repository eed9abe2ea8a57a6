/*
 * Supplies a fixed message for a failed payment request through a no-argument call.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

internal object PaymentRequestFailedMessage: () -> String {
    override fun invoke() = "onMakePaymentRequested:  request failed"
}
