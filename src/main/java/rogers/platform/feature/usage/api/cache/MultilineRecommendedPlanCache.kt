/*
 * Caches one MultilineRecommendedPlans result, refreshed every five minutes by the
 * RefreshableCache base. load starts from the recommended offers the Provider already has and
 * passes them to MultilineRecommendedPlansFunction. That function keeps them, or asks PpcApi with
 * the Provider's account pair when they hold no statuses.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.response.model.multiline.MultilineRecommendedPlans

/**
 * provider and ppcApi are internal so that MultilineRecommendedPlansFunction can reach them for
 * its fallback request.
 */
class MultilineRecommendedPlanCache(
        internal val provider: Provider,
        internal val ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
) : RefreshableCache<MultilineRecommendedPlans>
(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    interface Provider {
        fun getAccountInfo(): Single<Pair<String, String>>

        fun getMultiCtnRecommendedOffers(): Single<MultilineRecommendedPlans>
    }

    override fun load(): Single<MultilineRecommendedPlans> {
        return Single.defer {
            provider.getMultiCtnRecommendedOffers().flatMap(MultilineRecommendedPlansFunction(this))
        }
    }
}
