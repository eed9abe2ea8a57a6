/*
 * Compares the captured security code's length with the card type: AMEX needs exactly 4
 * characters, and any other type needs exactly 3.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnShowContinueButtonRequested7(
    private val securityCode: String?
) : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean =
        securityCode!!.length == if (Card.CreditCardType.AMEX == it.cardType) 4 else 3
}
