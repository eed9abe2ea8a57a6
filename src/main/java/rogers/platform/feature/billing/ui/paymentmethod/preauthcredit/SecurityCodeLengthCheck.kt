/*
 * Checks the security code's length against the card type: 4 characters for AMEX, 3 for any other
 * type.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class SecurityCodeLengthCheck(private val securityCode: String?) : (Card) -> Boolean {
    /**
     * The code must be non-null, because !! throws otherwise; for example, a 3-character code
     * fails for AMEX but passes for other types.
     */
    override fun invoke(it: Card): Boolean = securityCode!!.length == (if (Card.CreditCardType.AMEX == it.cardType) 4 else 3)
}
