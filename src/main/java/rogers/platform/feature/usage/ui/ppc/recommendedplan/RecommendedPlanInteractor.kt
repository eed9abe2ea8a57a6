/*
 * Interactor for the recommended plan screen; it keeps no state, and cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.RecommendedPlanInteractorContract

class RecommendedPlanInteractor @Inject constructor() : RecommendedPlanInteractorContract {
    override fun cleanUp(): Unit {
        // no-op
    }
}
