/*
 * Passes only when the captured user amount is above zero and no more than the captured maximum;
 * the card is ignored.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnShowContinueButtonRequested2(
    private val amountUser: Float,
    private val amountMax: Float
) : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean =
        amountUser > 0 && amountUser <= amountMax
}
