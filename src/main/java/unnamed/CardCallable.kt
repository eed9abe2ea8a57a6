/*
 * Callable that returns the result of the interactor's getCard each time it is called.
 */
package unnamed

import java.util.concurrent.Callable
import rogers.platform.feature.billing.ui.paymentmethod.preauthcredit.PreauthCreditContract

class CardCallable(val interactor: PreauthCreditContract.Interactor) : Callable<Any?> {

    override fun call(): Any? = interactor.getCard()
}
