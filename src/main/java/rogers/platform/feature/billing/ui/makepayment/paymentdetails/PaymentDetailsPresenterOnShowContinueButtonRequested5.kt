/*
 * Passes when the captured expiration month is not null, empty or blank, whatever card is given.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnShowContinueButtonRequested5(
    private val expirationMonth: String?
) : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean = !expirationMonth.isNullOrBlank()
}
