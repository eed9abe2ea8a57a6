/*
 * Caches one RecommendedPlanList, refreshed every five minutes by the RefreshableCache base. load
 * takes the list the Provider already holds and passes it to RecommendedPlanListFunction. That
 * function keeps the first entry or, if the list is empty, asks PpcApi using the Provider's
 * account pair.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.response.model.RecommendedPlanList

/**
 * provider and ppcApi are internal because RecommendedPlanListFunction uses them to make its
 * fallback request.
 */
class RecommendedPlanCache(
        internal val provider: Provider,
        internal val ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
) : RefreshableCache<RecommendedPlanList>
(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    interface Provider {
        fun getAccountInfo(): Single<Pair<String, String>>

        fun getRecommendedPlanList(): Single<List<RecommendedPlanList>>
    }

    override fun load(): Single<RecommendedPlanList> {
        return Single.defer {
            provider.getRecommendedPlanList().flatMap(RecommendedPlanListFunction(this))
        }
    }
}
