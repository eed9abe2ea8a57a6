/*
 * Handles the plan details and date pair emitted by the compare-plans stream, choosing between a
 * recommended-plan upgrade flow and a fallback route. When the presenter reports a recommended
 * plan, it fetches upgrade summary details on the io scheduler and delivers them on the ui
 * scheduler to two presenter callbacks, for success and for error. That subscription goes into the
 * disposable passed in, so clearing that container also cancels the upgrade request.
 */
package rogers.platform.feature.usage.ui.plan

import io.reactivex.disposables.CompositeDisposable
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.service.api.plan.response.model.PlanDetails
import java.util.Date
import kotlin.Pair

internal class ComparePlansSuccessHandler(
    private val presenter: PlanPresenter,
    private val deeplinkDisposable: CompositeDisposable,
    private val interactor: PlanContract.Interactor,
    private val schedulerFacade: SchedulerFacade,
    private val enableFallback: Boolean,
    private val withAnalytics: Boolean
) : (Pair<PlanDetails, Date?>) -> Unit {

    override fun invoke(pair: Pair<PlanDetails, Date?>) {
        val details = pair.first
        // The date half of the pair is ignored; only the details drive the choice.
        when {
            presenter.hasRecommendedPlan(details) ->
                interactor
                    .upgradeSummaryDetails.subscribeOn(schedulerFacade.io())
                    .observeOn(schedulerFacade.ui())
                    .subscribe(
                        PlanPresenterOpenComparePlansRequested1_1_2_1(withAnalytics, presenter),
                        PlanPresenterOpenComparePlansRequested1_1_2_2(presenter)
                    )
                    .let(deeplinkDisposable::add)
            // Reached only when there is no recommended plan; if fallback is also disabled,
            // nothing happens and no route is opened.
            enableFallback -> presenter.router?.goToUsageOverviewPage()
        }
    }
}
