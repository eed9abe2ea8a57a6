/*
 * Passes when the card's processor token is not null, not empty and not only whitespace.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal object PaymentDetailsPresenterOnShowContinueButtonRequested3 : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean = !it.processorToken.isNullOrBlank()
}
