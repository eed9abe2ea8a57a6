package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline

import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

import rogers.platform.common.utils.Tuple4
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.feature.usage.api.cache.SubscriptionEntity
import rogers.platform.service.api.plan.response.model.PlanDetails
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

// id selects which presenter callback this instance performs
class ComparePlansFunction(val id: Int) : Function3 <SubscriptionEntity, PlanDetails, List<*>, Any>, Function4 <List<*>, MultilineRecommendedPlans, TopUpLists, MultilinePpcEligibility, Tuple4<List<*>, MultilineRecommendedPlans, TopUpLists, MultilinePpcEligibility>> {

  /**
   * Every id builds the same triple in argument order, for the initialize flow (0) and
   * for the update flow.
   */
  override fun apply(input: SubscriptionEntity, t: PlanDetails, u: List<*>): Any = when (id) {
    else -> Triple(input, t, u)
  }

  /**
   * Both branches build the same Tuple4 in argument order, so id has no effect on this result.
   */
  override fun apply(t1: List<*>, t2: MultilineRecommendedPlans, t3: TopUpLists, t4: MultilinePpcEligibility) = when (id) {
    2 -> Tuple4(t1, t2, t3, t4)
    else -> Tuple4(t1, t2, t3, t4)
  }
}
