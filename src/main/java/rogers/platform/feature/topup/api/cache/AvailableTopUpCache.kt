/*
 * Caches the top-ups available to one subscription and reloads them on a 30-minute timer through
 * RefreshableCache. load gets session data for the alias stored by setSubscriptionAlias. It then
 * fetches available top-ups using the session's account id, service type and service id, and
 * passes the lists to the Provider for further processing. Set the alias before loading; until
 * then, orEmpty() replaces the null alias.
 */
package rogers.platform.feature.topup.api.cache

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.feature.topup.TopUpSession
import rogers.platform.feature.topup.api.topup.TopUpApi
import rogers.platform.feature.topup.api.topup.response.model.TopUpLists
import rogers.platform.service.api.cache.RefreshableCache
import rogers.platform.service.api.cache.TimerRefreshStrategy

class AvailableTopUpCache(
    val topUpSession: TopUpSession,
    val topUpApi: TopUpApi,
    val provider: Provider,
    loadingHandler: LoadingHandler,
    schedulerFacade: SchedulerFacade
) : RefreshableCache<TopUpLists>(
    loadingHandler,
    schedulerFacade,
    TimerRefreshStrategy(30, TimeUnit.MINUTES)
) {
    interface Provider {
        fun getTopUpLists(topUpLists: TopUpLists): Single<TopUpLists>
    }

    /**
     * Single.defer reads subscriptionAlias at subscription time, so each refresh uses the latest
     * alias. If the Provider step fails, the unprocessed API lists are emitted. Session or API
     * errors still reach subscribers.
     */
    override fun load(): Single<TopUpLists> = Single.defer {
        topUpSession.getMicroServiceSessionData(subscriptionAlias.orEmpty())
            .flatMap { topUpApi.getAvailableTopUps(it.accountId, it.serviceType, it.serviceId) }
            .flatMap { provider.getTopUpLists(it).onErrorReturnItem(it) }
    }

    private var subscriptionAlias: String? = null

    fun setSubscriptionAlias(alias: String) {
        subscriptionAlias = alias
    }
}
