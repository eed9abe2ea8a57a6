/*
 * Caches one MultilinePpcEligibility, refreshed every five minutes by the RefreshableCache base.
 * load takes the eligibility list the Provider already holds and passes it to
 * MultilinePpcEligibilityFunction. That function keeps the first entry or, if the list is empty,
 * asks PpcApi using the Provider's account pair.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.multiline.response.MultilinePpcEligibility

/**
 * provider and ppcApi are internal because MultilinePpcEligibilityFunction reads them to make its
 * fallback request.
 */
class MultilinePpcEligibilityCache(
        internal val provider: Provider,
        internal val ppcApi: PpcApi,
        loadingHandler: LoadingHandler,
        schedulerFacade: SchedulerFacade
) : RefreshableCache<MultilinePpcEligibility>
(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    interface Provider {
        fun getAccountInfo(): Single<Pair<String, String>>

        fun getMultilinePpcOfferEligibility(): Single<List<MultilinePpcEligibility>>
    }

    override fun load(): Single<MultilinePpcEligibility> {
        return Single.defer {
            provider.getMultilinePpcOfferEligibility().flatMap(MultilinePpcEligibilityFunction(this))
        }
    }
}
