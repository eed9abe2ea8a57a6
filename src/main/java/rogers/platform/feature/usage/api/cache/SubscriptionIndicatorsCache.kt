/*
 * Loads the subscription indicator list for the current account and subscription, and keeps it in
 * a RefreshableCache built with a 30-minute TimerRefreshStrategy. load() zips the two Provider
 * values and returns an empty list for special reseller accounts. Otherwise it builds an indicator
 * string from two feature flags and the brand, then calls SubscriptionIndicatorsApi.
 */
package rogers.platform.feature.usage.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy
import rogers.platform.service.api.microservices.service.SubscriptionIndicatorsApi
import rogers.platform.service.api.microservices.service.response.SubscriptionIndicatorList

@Suppress("CognitiveComplexMethod", "ComplexCondition")
class SubscriptionIndicatorsCache(
    private val provider: Provider,
    private val subscriptionIndicatorsApi: SubscriptionIndicatorsApi,
    private val configManager: ConfigManager,
    private val appSession: AppSession,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<SubscriptionIndicatorList>(
    loadingHandler, schedulerFacade, TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {

    /**
     * Supplies both inputs to load(); they are zipped, so an error from either one fails the whole
     * load.
     */
    interface Provider {
        val accountAndSubscriptionId: Single<Pair<String, String>>
        val isSpecialResellerAccount: Single<Boolean>
    }

    /**
     * The provider properties are read when load() is called, not at subscription time as with the
     * Single.defer used elsewhere in this package.
     */
    override fun load(): Single<SubscriptionIndicatorList> {
        return Single.zip(
            provider.accountAndSubscriptionId,
            provider.isSpecialResellerAccount,
            { accountAndSubscriptionId, isSpecialReseller ->
                accountAndSubscriptionId to isSpecialReseller
            })
            .flatMap { (subscriptionIdPair, isSpecialReseller) ->
                if (isSpecialReseller) // special reseller accounts get an empty indicator list
                {
                    Single.just(SubscriptionIndicatorList(emptyList()))
                } else {
                    // Branch order matters, because the first true case wins. With both flags on
                    // and the Rogers brand the result is "TemporarySuspension,StmOptOut". With
                    // both flags on but another brand, it falls to "TemporarySuspension". With
                    // only the STM flag on and the Rogers brand it is "StmOptOut". Any other mix
                    // gives an empty string.
                    val indicators = when {
                        configManager.featureEnabled("Show Temporary Suspension") &&
                                configManager.featureEnabled("Show STM Text") &&
                                appSession.isRogersBrandName -> "TemporarySuspension,StmOptOut"
                        configManager.featureEnabled("Show Temporary Suspension") -> "TemporarySuspension"
                        configManager.featureEnabled("Show STM Text") &&
                                appSession.isRogersBrandName -> "StmOptOut"
                        else -> ""
                    }
                    // The pair's first and second values are passed in that order, followed by the
                    // indicator string, which may be empty.
                    subscriptionIndicatorsApi.getSubscriptionIndicators(
                        subscriptionIdPair.first,
                        subscriptionIdPair.second,
                        indicators
                    )
                }
            }
    }
}
