/*
 * Stateless, injectable interactor for the transaction result contract; cleanUp does nothing.
 */
package rogers.platform.view.ui.transaction

import javax.inject.Inject

class TransactionResultInteractor @Inject constructor() : TransactionResultContract.Interactor {

    override fun cleanUp() {}
}
