/*
 * Passes only for a non-null expiration year above zero; null or 0 gives false, and the card is
 * ignored.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnShowContinueButtonRequested6(
    private val expirationYear: Int?
) : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean =
        expirationYear?.let { expirationYear > 0 } ?: false
}
