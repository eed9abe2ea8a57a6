/*
 * Passes when the captured security code is not null, empty or blank; the card argument is
 * ignored.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class PaymentDetailsPresenterOnShowContinueButtonRequested4(
    private val securityCode: String?
) : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean = !securityCode.isNullOrBlank()
}
