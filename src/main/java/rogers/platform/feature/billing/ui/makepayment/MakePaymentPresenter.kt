/*
 * Presenter that holds the make-payment view and keeps the interactor and router as nullable
 * fields. Initialization does nothing, while cleanup asks both collaborators to clean up and then
 * drops them.
 */
package rogers.platform.feature.billing.ui.makepayment

import javax.inject.Inject
import unnamed.MakePaymentView
import unnamed.ViperInteractor
import unnamed.ViperPresenter
import unnamed.ViperRouter

class MakePaymentPresenter @Inject constructor(
        val view: MakePaymentView,
        interactor: ViperInteractor,
        router: ViperRouter
) : ViperPresenter {

    var interactor: ViperInteractor? = interactor
    var router: ViperRouter? = router

    override fun onInitializeRequested() {
        //no ops
    }

    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()

        // Nulling both fields makes a second cleanup call a no-op.
        interactor = null
        router = null
    }
}
