/*
 * Supplies the plan details router; it keeps no state, so cleanup is empty.
 */
package rogers.platform.feature.usage.ui.plandetails

import javax.inject.Inject

import unnamed.PlanDetailsBaseRouter

class PlanDetailsRouter
@Inject constructor() : PlanDetailsBaseRouter {

    override fun cleanUp() {
        // Left Blank Intentionally

    }
}
