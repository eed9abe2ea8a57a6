/*
 * Caches a single plan upgrade summary for five minutes, picked from the list the provider
 * returns. Loading is deferred, so the provider is asked for its list on each subscription rather
 * than when load is called.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.ppc.PpcApi
import rogers.platform.service.api.ppc.PpcApiEndpoints
import rogers.platform.service.api.ppc.response.model.PlanUpgradeSummary

public class PlanUpgradeSummaryCache(
    private val provider: Provider,
    ppcApi: PpcApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade,
    ppcApiEndpoints: PpcApiEndpoints,
) : RefreshableCache<PlanUpgradeSummary>(loadingHandler, schedulerFacade, TimerRefreshStrategy(5, TimeUnit.MINUTES)) {

    // Only the first summary is used; an empty list yields an empty summary
    override fun load(): Single<PlanUpgradeSummary> = Single.defer {
        provider.getPlanUpgradeSummary()
            .flatMap {
                val single: Single<PlanUpgradeSummary>
                // With a list of three summaries, for example, the first is cached and the other
                // two are dropped.
                if (!it.isEmpty()) {
                    single = Single.just(it.first())
                } else {
                    single = Single.just(PlanUpgradeSummary())
                }
                single
            }
    }

    public interface Provider {
        /**
         * May return several summaries; the cache keeps one.
         */
        public fun getPlanUpgradeSummary(): Single<List<PlanUpgradeSummary>>
    }
}
