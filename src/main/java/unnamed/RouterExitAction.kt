/*
 * Runs as an Rx Action that sends the payment confirmation router to the splash page.
 */
package unnamed

import io.reactivex.functions.Action
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationContract

class RouterExitAction(private val router: PaymentConfirmationContract.Router) : Action {
    override fun run() {
        router.goToSplashPage()
    }
}
