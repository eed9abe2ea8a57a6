/*
 * Supplies the plan details interactor; it holds no state, so cleanup releases nothing.
 */
package rogers.platform.feature.usage.ui.plandetails

import javax.inject.Inject

import unnamed.PlanDetailsBaseInteractor

class PlanDetailsInteractor
@Inject constructor() : PlanDetailsBaseInteractor {

    override fun cleanUp() {
        // Left Blank Intentionally
    }
}
