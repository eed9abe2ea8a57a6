/*
 * Gives the security code length for the card captured at construction: 4 for AMEX, 3 otherwise,
 * and the argument is ignored.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnProcessCardRequested3(
    private val card: Card
) : Function1<Card, Int> {
    override fun invoke(it: Card): Int {
        return if (Card.CreditCardType.AMEX == card.cardType) 4 else 3
    }
}
