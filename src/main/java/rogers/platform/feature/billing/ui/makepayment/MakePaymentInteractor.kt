/*
 * Empty interactor for the make-payment screen; cleanUp releases nothing.
 */
package rogers.platform.feature.billing.ui.makepayment

import javax.inject.Inject
import unnamed.ViperInteractor

class MakePaymentInteractor @Inject constructor(
) : ViperInteractor {

    override fun cleanUp() {
    }
}
