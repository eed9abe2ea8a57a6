/*
 * Loads internet plan details for a refreshable cache built with a 30-minute timer strategy. The
 * Provider's link decides the route. A non-empty link goes straight to the plan details API, while
 * an empty one falls back to a lookup by the account and service id from the usage session.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.usage.UsageSession
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.InternetPlanDetailsApi
import rogers.platform.service.api.microservices.service.response.InternetPlanDetails

class InternetPlanDetailsCache(private val provider: Provider,
                               private val usageSession: UsageSession,
                               private val internetPlanDetailsApi: InternetPlanDetailsApi,
                               loadingHandler: LoadingHandler,
                               schedulerFacade: SchedulerFacade) : RefreshableCache<InternetPlanDetails>(loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)) {

    /**
     * Uses URL if provided otherwise loads data by accountId and serviceId
     */
    override fun load(): Single<InternetPlanDetails> = Single.defer {
        // Deferred so that each subscription, including cache reloads, asks the Provider for the
        // link again.
        provider.getLink()
                .flatMap { link ->
                    if (link.isEmpty()) {
                        getInternetPlanDetails()
                    } else {
                        internetPlanDetailsApi.getInternetPlanDetails(link)
                    }
                }
    }

    private fun getInternetPlanDetails(): Single<InternetPlanDetails> =
            Single.fromObservable(usageSession.sessionData.take(1))
                    .flatMap {
                        internetPlanDetailsApi.getInternetPlanDetails(it.accountId, it.serviceId)
                    }

    interface Provider {
        fun getLink(): Single<String>
    }
}
