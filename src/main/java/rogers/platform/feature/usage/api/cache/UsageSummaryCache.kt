/*
 * Caches the usage summary list on a 30-minute timer. It makes the same link-or-session choice as
 * the internet summary cache, but through UsageDetailsApi. When the link is empty it reads one
 * UsageSession value. An UNKNOWN service type short-circuits to an empty list with no API call.
 * resetCache() clears this cache, then the provider's.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.UsageSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.UsageDetailsApi
import rogers.platform.service.api.microservices.service.response.ServiceType
import rogers.platform.service.api.microservices.service.response.UsageSummaryList

class UsageSummaryCache(
    private val provider: Provider,
    private val usageSession: UsageSession,
    private val usageDetailsApi: UsageDetailsApi,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<UsageSummaryList>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {

    interface Provider {
        val link: Single<String>

        fun resetCache(): Completable
    }

    // Without a link, the summary is requested with the current session data.
    override fun load(): Single<UsageSummaryList> = Single.defer {
        provider.link.flatMap { link ->
            when {
                // Only the first session emission is used; if the stream completes without
                // emitting, the resulting Single fails instead of waiting.
                link.isEmpty() -> Single.fromObservable(usageSession.sessionData.take(1)).flatMap {
                    when (it.serviceType) {
                        // Example: session data with serviceType UNKNOWN returns
                        // UsageSummaryList(emptyList()), so getUsageSummary is never called with
                        // that type.
                        ServiceType.UNKNOWN -> Single.just(UsageSummaryList(emptyList()))
                        else ->
                            usageDetailsApi.getUsageSummary(it.accountId, it.serviceType, it.serviceId)
                    }
                }
                else -> usageDetailsApi.getUsageSummary(link)
            }
        }
    }

    /**
     * andThen subscribes to the provider reset only after clear() completes; a failed clear()
     * leaves the provider untouched.
     */
    fun resetCache(): Completable =
        clear().andThen(provider.resetCache())
}
