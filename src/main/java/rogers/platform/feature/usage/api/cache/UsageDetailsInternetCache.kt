/*
 * Caches the provider's daily internet usage list and refreshes it on a 5-minute timer.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class UsageDetailsInternetCache(
    private val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<DailyInternetUsageList>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(5, TimeUnit.MINUTES)
) {

    interface Provider {
        val internetDailyUsage: Single<DailyInternetUsageList>
    }

    /**
     * Deferring means the provider property is read anew on every subscription; any error from its
     * Single becomes the load's error, with no fallback.
     */
    override fun load(): Single<DailyInternetUsageList> = Single.defer(provider::internetDailyUsage)
}
