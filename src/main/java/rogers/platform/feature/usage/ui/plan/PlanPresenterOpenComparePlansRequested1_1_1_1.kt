/*
 * Pairs the captured plan with the first component of each subscription entity, which is a
 * nullable date.
 */
package rogers.platform.feature.usage.ui.plan

import java.util.Date
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.plan.response.model.PlanDetails

internal class PlanPresenterOpenComparePlansRequested1_1_1_1(
    private val plan: PlanDetails
) : Function1<SubscriptionEntity, Pair<PlanDetails, Date?>> {
  override fun invoke(entity: SubscriptionEntity) = plan to entity.component1()
}
