/*
 * Router for the recommended plan screen; cleanup does nothing.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan

import javax.inject.Inject

import unnamed.ViperNavRouter

class RecommendedPlanRouter @Inject constructor() : ViperNavRouter {
    override fun cleanUp(): Unit {
        // no-op
    }
}
