package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

// Security code length expected for the given card's type
internal class CardTypeSlotCount(private val card: Card) : (Card) -> Int {
    /**
     * Reads the constructor card, not the argument: AMEX gives 4, every other type gives 3.
     */
    override fun invoke(it: Card): Int {
        return if (Card.CreditCardType.AMEX == card.cardType) 4 else 3
    }
}
