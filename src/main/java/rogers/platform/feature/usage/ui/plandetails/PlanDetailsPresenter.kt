/*
 * Connects the plan details view to its interactor and router. Initialization does nothing, and
 * cleanup forwards to both collaborators before dropping them.
 */
package rogers.platform.feature.usage.ui.plandetails

import javax.inject.Inject

import unnamed.PlanDetailsActivityHolder
import unnamed.PlanDetailsActivityPresenter
import unnamed.PlanDetailsBaseInteractor
import unnamed.PlanDetailsBaseRouter

class PlanDetailsPresenter
@Inject constructor(private val view: PlanDetailsActivityHolder,
                    private var interactor: PlanDetailsBaseInteractor?,
                    private var router: PlanDetailsBaseRouter?) : PlanDetailsActivityPresenter {

    override fun onInitializeRequested() {
        // Left Blank Intentionally
    }

    // Nulling the references after cleanUp turns a second call into a no-op through the safe
    // calls.
    override fun onCleanUpRequested() {
        interactor?.cleanUp()
        router?.cleanUp()
        interactor = null
        router = null
    }
}
