/*
 * True when the security code from construction is neither null nor blank; the card is not read.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class SecurityCodePresence(private val securityCode: String?) : (Card) -> Boolean {
    override fun invoke(it: Card): Boolean = !securityCode.isNullOrBlank()
}
