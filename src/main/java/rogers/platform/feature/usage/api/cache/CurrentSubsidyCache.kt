/*
 * Caches the current subsidy response in the base RefreshableCache with a 30-minute
 * TimerRefreshStrategy, loading it straight from the provider.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.base.dashboard.response.CurrentSubsidyResponse
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class CurrentSubsidyCache(private val provider: Provider,
                          loadingHandler: LoadingHandler,
                          schedulerFacade: SchedulerFacade)
    : RefreshableCache<CurrentSubsidyResponse>(
        loadingHandler = null,
        schedulerFacade = schedulerFacade,
        refreshStrategy = TimerRefreshStrategy(interval = 30, timeUnit = TimeUnit.MINUTES)) {

    /**
     * No Single.defer wraps this, so provider.getCurrentSubsidy() runs as soon as load() is
     * called; any deferral has to come from the Single it returns.
     */
    override fun load(): Single<CurrentSubsidyResponse> = provider.getCurrentSubsidy()

    interface Provider {
        fun getCurrentSubsidy(): Single<CurrentSubsidyResponse>
    }
}
