/*
 * Interactor for the transaction result screen that keeps no state, so cleanUp does nothing.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction

import javax.inject.Inject
import unnamed.BaseInteractor

class ViewDetailsTransactionResultInteractor @Inject constructor() : BaseInteractor {
    override fun cleanUp() {

    }
}
