/*
 * Provides plan data for the recommended plan screen from an injected plan upgrade summary cache;
 * cleanUp drops the cache, so later summary requests fail with an error.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan

import io.reactivex.Single

import javax.inject.Inject

import rogers.platform.feature.usage.api.cache.PlanUpgradeSummaryCache
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

class RecommendedPlanInteractor @Inject constructor(
    private var planUpgradeSummaryCache: PlanUpgradeSummaryCache?
) : RecommendedPlanContract.Interactor {

    override fun cleanUp() {
        planUpgradeSummaryCache = null
    }

    override fun getSelectedPlanDetails(): Single<MultilineRecommendedPlans> {

        return Single.error(Throwable())
    }

    override fun getPlanUpgradeSummary(): Single<PlanUpgradeSummary> {
        // Converts the cache's notification stream back into plain values and keeps only the
        // first. An error notification fails the Single, and without a cache it fails immediately.
        return planUpgradeSummaryCache?.let { cache ->
            Single.fromObservable(cache.valueNotification.dematerialize<PlanUpgradeSummary>().take(1))
        } ?: Single.error(Throwable())
    }


}
