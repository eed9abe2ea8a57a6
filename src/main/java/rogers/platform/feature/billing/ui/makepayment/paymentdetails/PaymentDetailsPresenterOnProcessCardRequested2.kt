/*
 * Accepts a card only when its state equals Card.State.SUCCESS; any other state gives false.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails

import rogers.platform.feature.billing.ui.makepayment.model.Card

internal object PaymentDetailsPresenterOnProcessCardRequested2 : Function1<Card, Boolean> {
    override fun invoke(it: Card): Boolean = Card.State.SUCCESS == it.state
}
