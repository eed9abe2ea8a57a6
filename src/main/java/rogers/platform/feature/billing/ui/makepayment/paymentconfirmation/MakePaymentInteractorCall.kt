/*
 * Adapts the interactor's makePayment to a function over a Pair, passing the Float first and the
 * Card second and returning its CompletableSource.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation

import io.reactivex.CompletableSource
import rogers.platform.feature.billing.ui.makepayment.model.Card

internal class MakePaymentInteractorCall(private val interactor: PaymentConfirmationContract.Interactor):
    (Pair<Float, Card>) -> CompletableSource {
    override fun invoke(it: Pair<Float, Card>) = interactor.makePayment(it.first, it.second)
}
