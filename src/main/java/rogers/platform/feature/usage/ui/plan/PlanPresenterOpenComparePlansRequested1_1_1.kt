/*
 * For a given plan, returns the interactor's current-subscription stream, subscribed on io and
 * observed on ui. Each subscription it emits becomes a pair of the plan and that subscription's
 * nullable date.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.ObservableSource
import java.util.Date
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.plan.response.model.PlanDetails

internal class PlanPresenterOpenComparePlansRequested1_1_1(
    private val interactor: PlanContract.Interactor,
    private val schedulerFacade: SchedulerFacade
) : Function1<PlanDetails, ObservableSource<out Pair<PlanDetails, Date?>>> {
  override fun invoke(plan: PlanDetails) = interactor.currentSubscription
      .subscribeOn(schedulerFacade.io())
      .observeOn(schedulerFacade.ui())
      .map(PlanPresenterOpenComparePlansRequested1_1_1_1(plan))
}
