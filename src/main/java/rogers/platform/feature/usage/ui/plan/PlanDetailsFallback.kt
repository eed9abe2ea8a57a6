/*
 * Ignores the throwable and returns a PlanDetails built from its default arguments.
 */
package rogers.platform.feature.usage.ui.plan

import rogers.platform.service.api.plan.response.model.PlanDetails

internal object PlanDetailsFallback : (Throwable) -> PlanDetails {
    override fun invoke(it: Throwable) = PlanDetails()
}
