/*
 * Caches the internet usage summary on a 30-minute timer. load() resolves a link from the Provider
 * and chooses between two DailyUsageInternetApi calls: by link when it is non-empty, or by
 * account, service type and service id from the first UsageSession emission. resetCache() clears
 * this cache before the provider's.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.UsageSession
import rogers.platform.feature.usage.api.models.DailyInternetUsageList
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class UsageInternetSummaryCache(
    private val provider: Provider,
    private val usageSession: UsageSession,
    private val dailyUsageInternetApi: DailyUsageInternetApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<DailyInternetUsageList>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {

    interface Provider {
        val link: Single<String>

        fun resetCache(): Completable
    }

    // Without a link, the summary is requested with the current session data.
    override fun load(): Single<DailyInternetUsageList> = Single.defer {
        provider.link.flatMap { link ->
            when {
                // take(1) makes the session Observable finish after one value so fromObservable
                // can turn it into a Single; a stream that completes without emitting makes the
                // load fail.
                link.isEmpty() -> Single.fromObservable(usageSession.sessionData.take(1)).flatMap {
                    dailyUsageInternetApi.getUsageInternetSummary(it.accountId, it.serviceType, it.serviceId)
                }
                else -> dailyUsageInternetApi.getUsageInternetSummary(link)
            }
        }
    }

    /**
     * Runs in order: the provider reset is subscribed only once clear() completes.
     */
    fun resetCache(): Completable =
        clear().andThen(provider.resetCache())
}
