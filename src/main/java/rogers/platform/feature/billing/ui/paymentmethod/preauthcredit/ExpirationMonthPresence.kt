/*
 * True when the month given at construction is neither null nor blank; the card passed in is not
 * read.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class ExpirationMonthPresence(private val expirationMonth: String?) : (Card) -> Boolean {
    override fun invoke(it: Card): Boolean = !expirationMonth.isNullOrBlank()
}
