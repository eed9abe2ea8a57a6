/*
 * Caches the change-number eligibility response in the base RefreshableCache, using a 30-minute
 * TimerRefreshStrategy and the given loading handler. Each load first gets the account and
 * subscription alias pair from the provider, then calls the eligibility API with both values.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.ChangeNumberEligibilityApi
import rogers.platform.service.api.microservices.service.response.ChangeNumberEligibilityResponse

class ChangeNumberEligibilityCache(private val provider: Provider,
                                   private val changeNumberEligibilityApi: ChangeNumberEligibilityApi,
                                   loadingHandler: LoadingHandler,
                                   schedulerFacade: SchedulerFacade)
    : RefreshableCache<ChangeNumberEligibilityResponse>(
        loadingHandler = loadingHandler,
        schedulerFacade = schedulerFacade,
        refreshStrategy = TimerRefreshStrategy(interval = 30, timeUnit = TimeUnit.MINUTES)) {

    override fun load(): Single<ChangeNumberEligibilityResponse> =
            Single.defer {
                // Single.defer delays the provider call until subscription, so each resubscribe
                // fetches the alias pair again instead of reusing a Single built when load() ran.
                provider.getAccountAndSubscriptionAlias()
                        .flatMap { accountAndSubscriptionAlias ->
                            changeNumberEligibilityApi.getChangeNumberEligibility(
                                    accountAndSubscriptionAlias.first,
                                    accountAndSubscriptionAlias.second)
                        }
            }

    /**
     * The pair's first value goes to the API's first parameter and its second value to the second,
     * so implementations must keep that order.
     */
    interface Provider {
        fun getAccountAndSubscriptionAlias(): Single<Pair<String, String>>
    }
}
