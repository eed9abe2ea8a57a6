package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import kotlin.comparisons.compareValues
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.response.model.multiline.MultilineTvmRecommendedPlans

/**
 * Orders line triples by the subscription entity's subscriptionNumber, ascending, using
 * compareValues, which sorts nulls first.
 */
class SubscriptionNumberComparator<T> : Comparator<Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>> {
    override fun compare(a: Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>, b: Triple<SubscriptionEntity, PlanDetails, MultilineTvmRecommendedPlans>): Int = compareValues(a.first.subscriptionNumber, b.first.subscriptionNumber)
}
