/*
 * True only for a non-null year above zero, so null, 0 and negatives all give false; the card is
 * not read.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class ExpirationYearPresence(private val expirationYear: Int?) : (Card) -> Boolean {
    override fun invoke(it: Card): Boolean = expirationYear != null && expirationYear > 0
}
