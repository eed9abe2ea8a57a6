/*
 * True when the card's processor token is neither null nor blank, so a token of only spaces gives
 * false.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal object ProcessorTokenCheck : (Card) -> Boolean {
    override fun invoke(it: Card): Boolean = !it.processorToken.isNullOrBlank()
}
